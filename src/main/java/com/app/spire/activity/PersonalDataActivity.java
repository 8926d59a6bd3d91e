/*
 * Shows one member's profile. onCreate sets up a toolbar whose navigation button closes the
 * screen, takes the member id from the "memberId" intent extra, and asks the presenter once for
 * that member's record. The request carries the stored login's access token. The presenter answers
 * through the MemberRecordView callbacks: showLoading and hideLoading toggle the progress bar,
 * showError reveals the error text, and getMemberRecord fills the views.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.app.spire.R;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.MemberRecordResult;
import com.app.spire.presenter.MemberRecordPresenter;
import com.app.spire.presenter.PresenterImpl.MemberRecordPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.MemberRecordView;

public class PersonalDataActivity extends BaseActivity implements MemberRecordView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }


    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.nickName)
    TextView nickName;
    @Bind(R.id.college)
    TextView college;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.head_img)
    ImageView head_img;
    @Bind(R.id.gender)
    TextView gender;
    @Bind(R.id.department)
    TextView department;
    @Bind(R.id.college_level)
    TextView college_level;
    @Bind(R.id.level)
    TextView level;
    @Bind(R.id.experience_value)
    ProgressBar experience_value;
    @Bind(R.id.next_level)
    TextView next_level;

    MemberRecordPresenter memberRecordPresenter;
    /**
     * Read when the activity object is constructed. Only its access token is used here; the member
     * id comes from the intent, so the profile shown can belong to someone other than the
     * logged-in member.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
    String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because initTitle dereferences the bound toolbar views.
        super.onCreate(savedInstanceState);
        initTitle();

        // If the extra is absent, memberId is null, and it is passed to the presenter unchanged.
        memberId = getIntent().getStringExtra("memberId");
        memberRecordPresenter = new MemberRecordPresenterImpl(this);
        memberRecordPresenter.getMemberRecord(loginResult.getAccessToken(), memberId);
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.personal_data_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        // The back arrow only finishes this screen, which returns to whichever activity started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalDataActivity.this.finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release this view before the activity goes away.
        memberRecordPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getMemberRecord(MemberRecordResult memberRecordResult) {
        nickName.setText(memberRecordResult.getNickname());
        college.setText(memberRecordResult.getUniversityName());
        department.setText(memberRecordResult.getDepartmentName());
        ImageUtils.getInstance().displayCricleImage(this, memberRecordResult.getAvatar(), head_img);
        // Gender code "1" picks man_txt and "2" picks woman_txt; any other value, such as "0",
        // shows secrecy_txt.
        if(memberRecordResult.getGender().equals("1")) {
            gender.setText(R.string.man_txt);
        } else if(memberRecordResult.getGender().equals("2")) {
            gender.setText(R.string.woman_txt);
        } else {
            gender.setText(R.string.secrecy_txt);
        }
        college_level.setText(memberRecordResult.getDegreeName());
        // The level here, and the points still needed below, show the raw number with a unit
        // suffix appended.
        level.setText(memberRecordResult.getLevel() + "级");
        // Same scaling as on the main screen: 0.25 times 100 gives 25, and the cast truncates any
        // fractional part.
        int LevelUp = (int)(memberRecordResult.getLevelUp()*100);
        experience_value.setProgress(LevelUp);
        next_level.setText(memberRecordResult.getLevelUpPoint()+"经验");
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        error.setVisibility(View.VISIBLE);
    }
}
