/*
 * Screen for resetting a password with a phone verification code. One click handler, switched on
 * view id, does one of three things: it checks the trimmed phone, starts a 60-second countdown and
 * asks PhoneCodePresenter for a code; it toggles password masking; or it hands phone, password,
 * code and phoneId to ResetPasswordPresenter. The presenters answer through the PhoneCodeView and
 * ResetPasswordView callbacks: getPhoneCode stores the phoneId that the later reset request
 * carries, and getResetPassword closes the screen. onDestroy releases both presenters and the
 * running countdown.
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

import com.app.spire.R;
import com.app.spire.network.result.PhoneCodeResult;
import com.app.spire.presenter.PhoneCodePresenter;
import com.app.spire.presenter.PresenterImpl.PhoneCodePresenterImpl;
import com.app.spire.presenter.PresenterImpl.ResetPasswordPresenterImpl;
import com.app.spire.presenter.ResetPasswordPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.StringUtils;
import com.app.spire.view.PhoneCodeView;
import com.app.spire.view.ResetPasswordView;
import com.app.spire.widget.TimerCount;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView,PhoneCodeView{
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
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

    /**
     * Shared by the three views the binder wires up. The phone text is read fresh on each tap, so
     * an edit made between sending the code and resetting is picked up.
     */
    @OnClick({R.id.send_verification_code,R.id.reset_password_btn,R.id.see_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_verification_code:
                thePhone = phone_number.getText().toString().trim();
                // An empty phone gets its own toast before the format check, so checkPhone is only
                // reached with non-empty text.
                if(!"".equals(thePhone)) {
                    if(StringUtils.checkPhone(thePhone)) {
                        // The countdown starts before the request is sent and runs for 60000 ms at
                        // 1000 ms ticks, so 60 ticks. A new timer is made on each tap, and the last
                        // one is cancelled in onDestroy.
                        timer = new TimerCount(60000L, 1000L, send_verification_code);
                        timer.start();
                        phoneCodePresenter.getPhoneCode(thePhone);
                    } else {
                        ActivityUtils.toast("请填写正确的手机号");
                    }
                } else {
                    ActivityUtils.toast( "请填写手机号码");
                }
                break;
            case R.id.see_password:
                // passwordHidden is true while the text is masked. Each tap swaps the transformation
                // method and icon, then flips passwordHidden so the next tap undoes it.
                if (passwordHidden) {
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.my_y);
                    passwordHidden = false;
                } else {
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.my);
                    passwordHidden = true;
                }
                break;
            // All three trimmed fields must be non-empty before the phone format is checked.
            // Leading and trailing spaces in the password are removed before it is sent.
            case R.id.reset_password_btn:
                thePhone = phone_number.getText().toString().trim();
                thePassword = password.getText().toString().trim();
                theCode = verification_code.getText().toString().trim();
                if( !"".equals(thePhone) && !"".equals(thePassword) && !"".equals(theCode)) {
                    if(StringUtils.checkPhone(thePhone)) {
                        // phoneId is whatever the last getPhoneCode callback stored, or its
                        // initial value if no code result has arrived yet.
                        resetPasswordPresenter.getResetPassword(thePhone, thePassword, theCode, phoneId);
                    } else {
                        ActivityUtils.toast("请填写正确的手机号");
                    }
                } else {
                    if("".equals(thePhone)) {
                        ActivityUtils.toast("请填写手机号码");
                    } else if("".equals(thePassword)) {
                        ActivityUtils.toast("请填写密码");
                    } else if("".equals(theCode)) {
                        ActivityUtils.toast("请填写验证码");
                    }
                }
                break;
        }
    }

    /**
     * Created in onCreate with this activity as their view, so their results come back through the
     * callbacks below.
     */
    PhoneCodePresenter phoneCodePresenter;
    ResetPasswordPresenter resetPasswordPresenter;
    TimerCount timer;
    /**
     * Written by getPhoneCode and read by the reset request.
     */
    String phoneId ="";
    private boolean passwordHidden = true;
    /**
     * Last trimmed inputs, overwritten on each tap before they are used.
     */
    String thePhone;
    String theCode;
    String thePassword;

    @Override
    public int getLayoutId() { return R.layout.activity_reset_password;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitle dereferences toolbar and toolbar_title, so those views must already be bound
        // when it runs.
        initTitle();

        phoneCodePresenter = new PhoneCodePresenterImpl(this);
        resetPasswordPresenter = new ResetPasswordPresenterImpl(this);
    }

    private void initTitle() {
        // The built-in title is blanked so the text shown comes from toolbar_title.
        toolbar.setTitle("");
        toolbar_title.setText(R.string.reset_password_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        // The back arrow closes this screen without setting a result.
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
        // Both presenters are released before the timer is cancelled and before super.onDestroy.
        // timer is still null if no code was ever requested, hence the check.
        phoneCodePresenter.onDestroy();
        resetPasswordPresenter.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getPhoneCode(PhoneCodeResult phoneCodeResult) {
        phoneId = phoneCodeResult.getPhoneId();
    }

    @Override
    public void getResetPassword() {
         /*修改密码跳转页面*/
        finish();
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
