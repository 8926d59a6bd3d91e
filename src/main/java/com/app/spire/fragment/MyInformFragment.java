/*
 * Shows the signed-in member's profile. When the activity is created, it checks the stored login
 * record and either shows the not-logged-in panel or builds a MemberRecordPresenterImpl, with this
 * fragment as the view, and requests the record with the access token and member ID. The presenter
 * reports back through the MemberRecordView methods: it toggles the progress bar, reveals the
 * error text, or passes the record to getMemberRecord, which copies it into the bound widgets. The
 * buttons and the edit menu item open other activities.
 */
package com.app.spire.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.activity.EditDataActivity;
import com.app.spire.activity.ExperienceActivity;
import com.app.spire.activity.FeedBackActivity;
import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.RegisterActivity;
import com.app.spire.activity.WithdrawalsActivity;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.MemberRecordResult;
import com.app.spire.presenter.MemberRecordPresenter;
import com.app.spire.presenter.PresenterImpl.MemberRecordPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.MemberRecordView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyInformFragment extends BaseFragment implements MemberRecordView {

    /**
     * Widget fields are assigned by MyInformFragment$$ViewBinder during binding and set back to
     * null on unbind, so they can only be used between those two calls.
     */
    @Bind(R.id.nickName)TextView nickName;
    @Bind(R.id.college)TextView college;
    @Bind(R.id.progress)ProgressBar progress;
    @Bind(R.id.error)TextView error;
    @Bind(R.id.head_img)ImageView head_img;
    @Bind(R.id.gender)TextView gender;
    @Bind(R.id.department)TextView department;
    @Bind(R.id.money)TextView money;
    @Bind(R.id.college_level)TextView college_level;
    @Bind(R.id.level)TextView level;
    @Bind(R.id.experience_value)ProgressBar experience_value;
    @Bind(R.id.next_level)TextView next_level;
    @Bind(R.id.experience)Button experience;
    @Bind(R.id.not_login)AutoRelativeLayout not_login;
    /**
     * Created only when a member ID is present, so it stays null for a signed-out user, which is
     * why onDestroy checks it first.
     */
    MemberRecordPresenter memberRecordPresenter;
    /**
     * Read once when the instance is created and never reread in this class, so every signed-in
     * check here uses the record as it stood then.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");

    /**
     * One handler serves five views. The binder forwards a click from each listed view here, and
     * the view ID picks which activity to open; an ID not in the switch does nothing.
     */
    @OnClick({R.id.login_btn,R.id.withdrawals,R.id.register_btn,R.id.feedback, R.id.experience})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.login_btn:
                ActivityUtils.startActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.register_btn:
                ActivityUtils.startActivity(getActivity(), RegisterActivity.class);
                break;
            case R.id.withdrawals:
                ActivityUtils.startActivity(getActivity(), WithdrawalsActivity.class);
                break;
            case R.id.feedback:
                ActivityUtils.startActivity(getActivity(), FeedBackActivity.class);
                break;
            case R.id.experience:
                ActivityUtils.startActivity(getActivity(), ExperienceActivity.class);
                break;
        }
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_my_inform;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        initView();
    }

    private void initView(){

        // The empty-string literal is the receiver, so a null member ID returns false and is
        // treated as signed in instead of throwing.
        if ("".equals(loginResult.getMemberId())){
            not_login.setVisibility(View.VISIBLE);
        }else {
            not_login.setVisibility(View.GONE);

            memberRecordPresenter = new MemberRecordPresenterImpl(this);
            // getMemberRecord is the MemberRecordView callback through which the record comes back
            // to this fragment.
            memberRecordPresenter.getMemberRecord(loginResult.getAccessToken(), loginResult.getMemberId());
        }
    }

    @Override public void onDestroy() {
        // The presenter exists only if initView found a member ID. Its onDestroy runs before the
        // fragment's own teardown.
        if (memberRecordPresenter != null) {
            memberRecordPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by the host or other fragments, so only this fragment's menu is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_my_inform,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.edit_inform:
                // Uses the same signed-in test as initView, against the record read when the
                // instance was created.
                if ("".equals(loginResult.getMemberId())){
                    ActivityUtils.startActivity(getActivity(), LoginActivity.class);
                }else{
                    getActivity().finish();
                    ActivityUtils.startActivity(getActivity(), EditDataActivity.class);
                }
                break;
        }
        // The superclass result is returned even when the edit item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override public void getMemberRecord(MemberRecordResult memberRecordResult) {

        // The amount is shown after a currency sign and a tab.
        money.setText("￥\t"+memberRecordResult.getAmount());
        nickName.setText(memberRecordResult.getNickname());
        college.setText(memberRecordResult.getUniversityName());
        department.setText(memberRecordResult.getDepartmentName());
        ImageUtils.getInstance().displayCricleImage(getActivity(),memberRecordResult.getAvatar(),head_img);
        // Gender code "1" and code "2" each select one of the two gender strings; any other code
        // shows the secrecy text.
        if (memberRecordResult.getGender().equals("1")){
            gender.setText(R.string.man_txt);
        }else if (memberRecordResult.getGender().equals("2")){
            gender.setText(R.string.woman_txt);
        }else {
            gender.setText(R.string.secrecy_txt);
        }
        college_level.setText(memberRecordResult.getDegreeName());
        // Level and points needed are both shown with a suffix label added.
        level.setText(memberRecordResult.getLevel()+"级");
        // Scales the level-up value by 100, and the int cast drops the fraction. For example,
        // 0.456 becomes 45.6 and then 45, which is set as the bar's progress.
        int LevelUp = (int)(memberRecordResult.getLevelUp()*100);
        experience_value.setProgress(LevelUp);
        next_level.setText(memberRecordResult.getLevelUpPoint()+"经验");

    }

    @Override public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override public void showError() {
        // Only reveals the error text; nothing in this class hides it again.
        error.setVisibility(View.VISIBLE);
    }

}
