/*
 * Logs out the session for an access token via LogoutModelImpl and notifies a LogoutView.
 * getLogout shows loading and registers this presenter as listener. The model's onSuccess carries
 * no data, so the static Code.code decides the outcome.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.LogoutModel;
import com.app.spire.model.ModelImpl.LogoutModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.presenter.LogoutPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.LogoutView;

public class LogoutPresenterImpl implements LogoutPresenter, LogoutModel.LogoutListener {
    LogoutView logoutView;
    LogoutModel logoutModel;

    public LogoutPresenterImpl(LogoutView logoutView) {
        this.logoutView = logoutView;
        logoutModel = new LogoutModelImpl();
    }

    @Override
    public void getLogout(String access_token) {
        logoutView.showLoading();
        logoutModel.getLogout(access_token, this);
    }

    @Override
    public void onDestroy() {
        logoutView.hideLoading();
        logoutView = null;
    }

    @Override
    public void onSuccess() {
        if(logoutView != null){
            logoutView.hideLoading();
            // On code 1 a toast confirms the logout before the view's getLogout runs. Other codes
            // go to handleHeaderCode with no view call.
            if (Code.code == 1) {
                ActivityUtils.toast("已退出登录");
                logoutView.getLogout();
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (logoutView != null) {
            logoutView.hideLoading();
            logoutView.showError();
        }
    }

}
