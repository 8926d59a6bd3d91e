/*
 * Settings screen offering logout, password change and system messages. Login data is read from
 * SharedPreferences when the activity object is built. Logout sends its access token through
 * LogoutPresenterImpl. When the presenter calls getLogout, the stored login is cleared,
 * SpireApplication's exit is called and MainActivity is started. The other two entries just open
 * their screens.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.application.SpireApplication;
import com.app.spire.network.result.LoginResult;
import com.app.spire.presenter.LogoutPresenter;
import com.app.spire.presenter.PresenterImpl.LogoutPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.LogoutView;

/**
 * Description: 应用管理页面
 */
public class SetAppActivity extends BaseActivity implements LogoutView {

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;

    LogoutPresenter logoutPresenter;
    /**
     * Read once when the object is constructed, before onCreate, so a login saved later is not
     * seen by this instance.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");

    @OnClick({R.id.logout, R.id.changePassword, R.id.system_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                // Nothing changes on screen here; the logout steps run only when the presenter
                // calls getLogout back.
                logoutPresenter.getLogout(loginResult.getAccessToken());
                break;
            case R.id.changePassword:
                ActivityUtils.startActivity(this, ChangePasswordActivity.class);
                break;
            case R.id.system_message:
                ActivityUtils.startActivity(this, SystemMessageActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The presenter is given this activity as its LogoutView.
        logoutPresenter = new LogoutPresenterImpl(this);
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.set_txt);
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
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void getLogout() {
        SharedPreferences.ClearInfo("loginInfo");/*回调清空缓存登录信息*/
        SpireApplication.getInstance().exit();/*退出所有Activity*/
        // Started with this activity as the context, after the exit call.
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
