/*
 * Registers a new account from a phone number, an SMS code and a password. Sending a code checks
 * the phone number, starts a 60-second countdown on the send button and asks the phone-code
 * presenter for a code; its answer supplies the phoneId that registration later sends. The
 * register button checks all three inputs and the phone format, stores the JPush registration id
 * and submits everything to the register presenter, whose success callback closes the screen. The
 * eye button switches the password field between masked and plain text.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.app.spire.R;
import com.app.spire.network.result.PhoneCodeResult;
import com.app.spire.network.result.RegisterResult;
import com.app.spire.presenter.PhoneCodePresenter;
import com.app.spire.presenter.PresenterImpl.PhoneCodePresenterImpl;
import com.app.spire.presenter.PresenterImpl.RegisterPresenterImpl;
import com.app.spire.presenter.RegisterPresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.StringUtils;
import com.app.spire.view.PhoneCodeView;
import com.app.spire.view.RegisterView;
import com.app.spire.widget.TimerCount;

public class RegisterActivity extends BaseActivity implements RegisterView, PhoneCodeView {
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.verification_code)
    EditText verification_code;
    @Bind(R.id.send_verification_code)
    TextView send_verification_code;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.see_password)
    ImageView see_password;
    @Bind(R.id.progress)
    ProgressBar progress;

    String registerPhone;
    String registerPassword;
    String registerCode;
    /**
     * Stays "" until a code response arrives, and registration sends whatever value it holds at
     * that moment.
     */
    String phoneId = "";
    PhoneCodePresenter phoneCodePresenter;
    RegisterPresenter registerPresenter;
    /**
     * Null until the first valid code request; onDestroy cancels it only when it has been set.
     */
    TimerCount timerCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        phoneCodePresenter = new PhoneCodePresenterImpl(this);
        registerPresenter = new RegisterPresenterImpl(this);

    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.register_txt);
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
        phoneCodePresenter.onDestroy();
        registerPresenter.onDestroy();
        if (timerCount != null) {
            timerCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getRegister(RegisterResult registerResult) {
        // A successful registration simply closes the screen, returning to the one that opened it.
        finish();
    }

    @Override
    public void getPhoneCode(PhoneCodeResult phoneCodeResult) {
        phoneId = phoneCodeResult.getPhoneId();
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

    @OnClick({R.id.send_verification_code, R.id.see_password, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_verification_code:
                registerPhone = phone_number.getText().toString().trim();
                registerPassword = password.getText().toString().trim();
                registerCode = verification_code.getText().toString().trim();
                // An empty number and a badly formed one get different toasts; only a number that
                // passes StringUtils.checkPhone starts the timer and the request.
                if (!"".equals(registerPhone)) {
                    if (StringUtils.checkPhone(registerPhone)) {
                        // 60000 ms in total with 1000 ms ticks. Each valid tap creates and starts
                        // a new timer and replaces the reference, so onDestroy cancels only the
                        // one held last.
                        timerCount = new TimerCount(60000, 1000, send_verification_code);
                        timerCount.start();
                        phoneCodePresenter.getPhoneCode(registerPhone);
                    } else {
                        ActivityUtils.toast("请填写正确的手机号");
                    }
                } else {
                    ActivityUtils.toast("请填写手机号码");
                }
                break;
            case R.id.see_password:
                // passwordHidden records the current state, and each tap flips it together with
                // the transformation and the eye icon.
                if (passwordHidden) {
                    //如果选中，显示密码
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.my_y);
                    passwordHidden = false;
                } else {
                    //否则隐藏密码
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.my);
                    passwordHidden = true;
                }
                break;
            case R.id.register_btn:
                registerPhone = phone_number.getText().toString().trim();
                registerPassword = password.getText().toString().trim();
                registerCode = verification_code.getText().toString().trim();
                // The empty checks run in the order phone, password, code, and only the first
                // empty field is reported; with both phone and code empty, only the phone toast
                // appears.
                if ("".equals(registerPhone) || "".equals(registerPassword) || "".equals(registerCode)) {
                    if ("".equals(registerPhone)) {
                        ActivityUtils.toast("请填写手机号码");
                    } else if ("".equals(registerPassword)) {
                        ActivityUtils.toast("请填写密码");
                    } else if ("".equals(registerCode)) {
                        ActivityUtils.toast("请填写验证码");
                    }
                } else {
                    if (StringUtils.checkPhone(registerPhone)) {
                        //注册时需要极光的id
                        String registrationId=JPushInterface.getRegistrationID(this);
                        SharedPreferences.WriteRegistrationId("registrationId",registrationId);
                        registerPresenter.getRegister(registerPhone, registerPassword, registerCode, phoneId,registrationId);
                    } else {
                        ActivityUtils.toast("请填写正确的手机号");
                    }
                }
                break;
        }
    }

    /**
     * True means the password is currently masked; only the see_password branch changes it.
     */
    private boolean passwordHidden = true;
}
