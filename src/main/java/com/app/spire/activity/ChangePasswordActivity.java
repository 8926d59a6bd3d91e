/*
 * Lets a signed-in user change their password in two steps on one screen. The next-step button
 * sends the current password to be checked, and when the check succeeds getCheckPasswd hides the
 * check section and reveals the new-password section. The confirm button then sends the current
 * and new passwords. On success the stored login info is cleared, the application's exit is called
 * and the main screen is started so the user signs in again.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.application.SpireApplication;
import com.app.spire.network.result.ChangePasswordResult;
import com.app.spire.network.result.CheckPasswdResult;
import com.app.spire.network.result.LoginResult;
import com.app.spire.presenter.ChangePasswordPresenter;
import com.app.spire.presenter.CheckPasswdPresenter;
import com.app.spire.presenter.PresenterImpl.ChangePasswordPresenterImpl;
import com.app.spire.presenter.PresenterImpl.CheckPasswdPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.StringUtils;
import com.app.spire.view.ChangePasswordView;
import com.app.spire.view.CheckPasswdView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView, CheckPasswdView {
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.check_password_rela)
    AutoRelativeLayout check_password_rela;
    @Bind(R.id.change_password_rela)
    AutoRelativeLayout change_password_rela;
    @Bind(R.id.new_password)
    EditText new_password;
    ChangePasswordPresenter changePasswordPresenter;
    CheckPasswdPresenter checkPasswdPresenter;
    /**
     * Read once at construction; its access token accompanies both the check request and the
     * change request.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");

    @OnClick({R.id.sure_btn, R.id.next_step_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // Only the new password is tested for emptiness here; the old value is taken from
                // the first step's field as it currently reads.
                if (!StringUtils.isEmpty(new_password.getText().toString())) {
                    changePasswordPresenter.getChangePassword(loginResult.getAccessToken(), password.getText().toString(), new_password.getText().toString());
                } else {
                    ActivityUtils.toast("请先填写密码");
                }
                break;
            case R.id.next_step_btn:
                // An empty current password is rejected on the device with a prompt, and no
                // request is made.
                if (!StringUtils.isEmpty(password.getText().toString())) {
                    checkPasswdPresenter.getCheckPasswd(loginResult.getAccessToken(), password.getText().toString());
                } else {
                    ActivityUtils.toast("请先填写密码");
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        changePasswordPresenter = new ChangePasswordPresenterImpl(this);
        checkPasswdPresenter = new CheckPasswdPresenterImpl(this);
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.change_password_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    protected void onDestroy() {
        changePasswordPresenter.onDestroy();
        checkPasswdPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getChangePassword(ChangePasswordResult changePasswordResult) {
        ActivityUtils.toast("修改成功,请重新登录");
        // Clears the saved login under the same key this screen read it from, then exits through
        // the application object and opens the main screen.
        SharedPreferences.ClearInfo("loginInfo");
        SpireApplication.getInstance().exit();
        ActivityUtils.startActivity(this, MainActivity.class);
    }

    @Override
    public void getCheckPasswd(CheckPasswdResult checkPasswdResult) {
        // Swapping visibility keeps both steps in one layout, and the current password stays in
        // its field for the later change request.
        check_password_rela.setVisibility(View.GONE);
        change_password_rela.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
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
