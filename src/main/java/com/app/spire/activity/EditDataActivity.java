/*
 * Lets the user edit their profile. onCreate creates three presenters with this activity as their
 * view and asks for the member's info, which getMemberInfo puts into the form. Tapping the avatar,
 * school or major opens a picker for a result; onActivityResult matches the request code and
 * either uploads the chosen picture, whose returned URL getUploadImage keeps in avatar, or stores
 * the chosen school or major id and name. Save sends avatar, schoolId, majorId and the form values
 * in one update, and getUpdateInfo then returns to MainActivity.
 */
package com.app.spire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.constants.Constants;
import com.app.spire.network.result.ImageResult;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.MemberInfoResult;
import com.app.spire.photo.ImageInfo;
import com.app.spire.presenter.MemberInfoPresenter;
import com.app.spire.presenter.PresenterImpl.MemberInfoPresenterImpl;
import com.app.spire.presenter.PresenterImpl.UpdateInfoPresenterImpl;
import com.app.spire.presenter.PresenterImpl.UploadImagePresenterImpl;
import com.app.spire.presenter.UpdateInfoPresenter;
import com.app.spire.presenter.UploadImagePresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.utils.PictureUtil;
import com.app.spire.view.MemberInfoView;
import com.app.spire.view.UpdateInfoView;
import com.app.spire.view.UploadImageView;

import java.util.ArrayList;

/**
 * Description: 编辑个人资料
 */
public class EditDataActivity extends BaseActivity implements MemberInfoView, UpdateInfoView, UploadImageView {

    /**
     * Request codes that onActivityResult uses to tell the three pickers apart.
     */
    private static final int TO_PHOTOPICK = 1;
    private static final int TO_SELECTSCHOOL = 2;
    private static final int TO_SELECTMAJOR = 3;

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.head_img)
    ImageView head_img;
    @Bind(R.id.nickname)
    EditText nickname;
    @Bind(R.id.gender_group)
    RadioGroup gender_group;
    @Bind(R.id.school)
    TextView school;
    @Bind(R.id.major)
    TextView major;
    @Bind(R.id.attend_year)
    EditText attend_year;
    @Bind(R.id.degree_group)
    RadioGroup degree_group;

    MemberInfoPresenter memberInfoPresenter;
    UpdateInfoPresenter updateInfoPresenter;
    UploadImagePresenter uploadImagePresenter;
    /**
     * Read once at construction; its access token goes into every request here.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
    /**
     * Profile picture URL from getMemberInfo or from a fresh upload; save sends whatever is here,
     * so an unchanged avatar is sent back as loaded.
     */
    String avatar;
    /**
     * "-1" marks a typed school or major, which is sent with its name as university_other or
     * department_other.
     */
    String schoolId;
    String majorId;

    @OnClick({R.id.head_img, R.id.school, R.id.major, R.id.save_btn})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.head_img:
                // The picker gets mode 12, a max of 1 and an empty picked list, and returns its
                // picks as "photoList".
                intent = new Intent(EditDataActivity.this, PhotoPickActivity.class);
                intent.putExtra("EXTRA_MODE", 12);
                intent.putExtra("EXTRA_MAX", 1);
                intent.putExtra("EXTRA_PICKED", new ArrayList<ImageInfo>());
                startActivityForResult(intent, TO_PHOTOPICK);
                break;
            case R.id.school:
                intent = new Intent(EditDataActivity.this, SelectSchoolActivity.class);
                startActivityForResult(intent, TO_SELECTSCHOOL);
                break;
            case R.id.major:
                intent = new Intent(EditDataActivity.this, SelectMajorActivity.class);
                // The current schoolId goes along: "-1" for a typed school, null if the profile
                // has not loaded yet.
                intent.putExtra(Constants.SELECT_SCHOOLID, schoolId);
                startActivityForResult(intent, TO_SELECTMAJOR);
                break;
            case R.id.save_btn:
                // A blank or whitespace-only nickname stops the save with a toast; nickname and
                // attend year are sent trimmed.
                if (TextUtils.isEmpty(nickname.getText().toString().trim())) {
                    ActivityUtils.toast("请输入昵称");
                    break;
                }
                // Names go out only for "-1" ids, e.g. schoolId "-1" with school text "X" sends
                // "-1" and "X", while an id from the picker sends that id and null; the result
                // comes back in getUpdateInfo.
                updateInfoPresenter.getUpdateInfo(loginResult.getAccessToken(), getGender(), avatar,
                        nickname.getText().toString().trim(),
                        schoolId, "-1".equals(schoolId) ? school.getText().toString() : null,
                        majorId, "-1".equals(majorId) ? major.getText().toString() : null,
                        attend_year.getText().toString().trim(), getDegree());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitle relies on the views that BaseActivity.onCreate has just bound.
        initTitle();
        memberInfoPresenter = new MemberInfoPresenterImpl(this);
        updateInfoPresenter = new UpdateInfoPresenterImpl(this);
        uploadImagePresenter = new UploadImagePresenterImpl(this);
        // The form stays empty until getMemberInfo receives the answer.
        memberInfoPresenter.getMemberInfo(loginResult.getAccessToken());
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.edit_data_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startToMain();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    protected void onDestroy() {
        // All three presenters are released before super.onDestroy unregisters the activity.
        memberInfoPresenter.onDestroy();
        updateInfoPresenter.onDestroy();
        uploadImagePresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * MyInformFragment finished MainActivity before opening this screen, so leaving it opens
     * MainActivity again on the inform tab.
     */
    private void startToMain() {
        Bundle bundle = new Bundle();
        bundle.putString("checkedId", Constants.MAINTHRID);
        ActivityUtils.startActivity(this, MainActivity.class, bundle);
        finish();
    }

    @Override
    public void onBackPressed() {
        startToMain();
    }

    private int getGender() {
        // No checked button gives -1, which falls to default, so an unanswered gender is saved as
        // GENDER_SECRECY.
        switch (gender_group.getCheckedRadioButtonId()) {
            case R.id.gender_male:
                return Constants.GENDER_MALE;
            case R.id.gender_female:
                return Constants.GENDER_FEMALE;
            default:
                return Constants.GENDER_SECRECY;
        }
    }

    /**
     * Null when no degree is checked, so Retrofit leaves it out of the form.
     */
    private Integer getDegree() {
        switch (degree_group.getCheckedRadioButtonId()) {
            case R.id.degree_undergraduate:
                return Constants.EDUCATION_UNDERGRADUTE;
            case R.id.degree_graduate:
                return Constants.EDUCATION_GRADUATE;
            case R.id.degree_doctor:
                return Constants.EDUCATION_DOCTOR;
            case R.id.degree_specialty:
                return Constants.EDUCATION_SPECIALTY;
            default:
                return null;
        }
    }

    @Override
    public void getMemberInfo(MemberInfoResult memberInfoResult) {
        avatar = memberInfoResult.getAvatar();
        ImageUtils.getInstance().displayCricleImage(this, avatar, head_img);
        nickname.setText(memberInfoResult.getNickname());
        // A gender that matches neither constant checks the secrecy button, the same value
        // getGender returns for it.
        switch (memberInfoResult.getGender()) {
            case Constants.GENDER_MALE:
                gender_group.check(R.id.gender_male);
                break;
            case Constants.GENDER_FEMALE:
                gender_group.check(R.id.gender_female);
                break;
            default:
                gender_group.check(R.id.gender_secrecy);
                break;
        }
        // A school or major without an id was typed, so it is sent back by name.
        schoolId = TextUtils.isEmpty(memberInfoResult.getUniversity()) ? "-1" : memberInfoResult.getUniversity();
        school.setText(memberInfoResult.getUniversityName());
        majorId = TextUtils.isEmpty(memberInfoResult.getDepartment()) ? "-1" : memberInfoResult.getDepartment();
        major.setText(memberInfoResult.getDepartmentName());
        attend_year.setText(memberInfoResult.getAttendYear());
        // No default here: an unknown degree leaves degree_group as it was, and if nothing is
        // checked getDegree then yields null.
        switch (memberInfoResult.getDegree()) {
            case Constants.EDUCATION_UNDERGRADUTE:
                degree_group.check(R.id.degree_undergraduate);
                break;
            case Constants.EDUCATION_GRADUATE:
                degree_group.check(R.id.degree_graduate);
                break;
            case Constants.EDUCATION_DOCTOR:
                degree_group.check(R.id.degree_doctor);
                break;
            case Constants.EDUCATION_SPECIALTY:
                degree_group.check(R.id.degree_specialty);
                break;
        }
    }

    @Override
    public void getUpdateInfo() {
        // A successful save leaves the screen the same way back does.
        startToMain();
    }

    @Override
    public void getUploadImage(ImageResult imageResult) {
        // The uploaded picture's URL replaces avatar and is sent with the next save.
        avatar = imageResult.getImgUrl();
        ImageUtils.getInstance().displayCricleImage(this, avatar, head_img);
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

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //没有选择，返回
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case TO_PHOTOPICK:
                // The picker returns its picks as a serializable list, hence the unchecked cast;
                // only the first entry is used.
                ArrayList<ImageInfo> imageInfos = (ArrayList<ImageInfo>) data.getSerializableExtra("photoList");
                if (imageInfos.size() > 0) {
                    String path = imageInfos.get(0).path;
                    path = path.substring(path.indexOf("file://") + 7);
                    uploadImagePresenter.getUploadImage(PictureUtil.bitmapToString(path));
                }
                break;
            case TO_SELECTSCHOOL:
                // A new school has other majors, so the old one is cleared.
                if (!data.getStringExtra(Constants.SELECT_SCHOOLID).equals(schoolId)) {
                    majorId = "-1";
                    major.setText("");
                }
                // schoolId is overwritten only after the comparison above, which needs the old id;
                // choosing the same school again keeps the major.
                schoolId = data.getStringExtra(Constants.SELECT_SCHOOLID);
                school.setText(data.getStringExtra(Constants.SELECT_SCHOOLNAME));
                break;
            case TO_SELECTMAJOR:
                // A picked major replaces any typed one, together with its id.
                majorId = data.getStringExtra(Constants.SELECT_MAJORID);
                major.setText(data.getStringExtra(Constants.SELECT_MAJORNAME));
                break;
            default:
                break;
        }
    }
}
