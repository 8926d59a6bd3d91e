/*
 * Signs a user in with a phone number and password. The login button makes sure a JPush
 * registration id is stored, checks the fields and passes phone, password and id to the login
 * presenter. onLogin saves the result under loginInfo, calls exit on the application and opens
 * MainActivity. The other two buttons open the password reset and registration screens.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.app.spire.R;
import com.app.spire.application.SpireApplication;
import com.app.spire.network.result.LoginResult;
import com.app.spire.presenter.LoginPresenter;
import com.app.spire.presenter.PresenterImpl.LoginPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.StringUtils;
import com.app.spire.view.LoginView;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity extends BaseActivity implements LoginView{

    @Bind(R.id.login_view)
    AutoRelativeLayout login_view;
    //手机号码
    @Bind(R.id.phone_number)
    EditText phone_number;
    //密码
    @Bind(R.id.password)
    EditText password;
    //加载视图
    @Bind(R.id.progress)
    ProgressBar progress;

    LoginPresenter loginPresenter;

    @OnClick({R.id.forget_password, R.id.login_btn, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password:
                ActivityUtils.startActivity(this, ResetPasswordActivity.class);
                break;
            case R.id.login_btn:
                // A second guard against repeated taps, on top of the binder's debouncing. A tap
                // judged too fast does nothing.
                if (!ActivityUtils.isFastDoubleClick()) {
                    String registrationId = SharedPreferences.ReadRegistrationId("registrationId");
                    // The id is read from preferences and, when empty, fetched from JPush and
                    // written back, so later logins reuse it. If JPush returns an empty id, that
                    // empty value is stored and the fetch repeats next time.
                    if (registrationId.isEmpty()) {
                        registrationId = JPushInterface.getRegistrationID(this);
                        SharedPreferences.WriteRegistrationId("registrationId", registrationId);
                    }
                    String loginPhone = phone_number.getText().toString().trim();
                    String loginPassword = password.getText().toString().trim();
                    if (!"".equals(loginPhone) && !"".equals(loginPassword)) {
                        // If checkPhone returns false, no request is sent, and this method shows
                        // no toast for that case.
                        if (StringUtils.checkPhone(loginPhone)) {
                            loginPresenter.getLoginModel(loginPhone,  loginPassword, registrationId);
                        }
                    } else if ("".equals(loginPhone)) {
                        ActivityUtils.toast("请填写手机号码");
                    } else if ("".equals(loginPassword)) {
                        ActivityUtils.toast("请填写密码");
                    }
                }
                break;
            case R.id.register_btn:
                if (!ActivityUtils.isFastDoubleClick()) {
                    ActivityUtils.startActivity(this, RegisterActivity.class);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses login_view, so it relies on super.onCreate having set the layout and bound the
        // fields.
        setImmerseLayout(login_view);
        loginPresenter = new LoginPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        loginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLogin(LoginResult loginResult) {
        // Other screens read this value back with ReadLoginInfo("loginInfo"), as
        // ExperienceActivity and FeedBackActivity do when they are constructed.
        SharedPreferences.WriteInfo("loginInfo", loginResult);
        // exit runs before MainActivity starts. This activity does not call finish itself.
        SpireApplication.getInstance().exit();
        ActivityUtils.startActivity(this, MainActivity.class);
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

    }
}
