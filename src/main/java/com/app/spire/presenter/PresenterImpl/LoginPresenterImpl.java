/*
 * Logs in with mobile, password and a jiguangId through LoginModelImpl and hands the LoginResult
 * to a LoginView. getLoginModel shows loading and registers this presenter as the listener, and
 * onSuccess or onError then hides loading.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.LoginModel;
import com.app.spire.model.ModelImpl.LoginModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.LoginResult;
import com.app.spire.presenter.LoginPresenter;
import com.app.spire.view.LoginView;

public class LoginPresenterImpl implements LoginPresenter, LoginModel.LoginListener {
    LoginView loginView;
    LoginModel loginModel;

    public LoginPresenterImpl(LoginView loginView){
        this.loginView = loginView;
        loginModel = new LoginModelImpl();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        if(loginView != null){
            loginView.hideLoading();
            // A null LoginResult is treated as failure, and the static Code.code goes to
            // handleHeaderCode. The view's onLogin is only called with a non-null result.
            if (loginResult != null) {
                loginView.onLogin(loginResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (loginView != null) {
            loginView.hideLoading();
            loginView.showError();
        }
    }

    /**
     * Hides loading before dropping the view, so no indicator stays up.
     */
    @Override
    public void onDestroy() {
        loginView.hideLoading();
        loginView = null;
    }

    @Override
    public void getLoginModel(String mobile, String password,String jiguangId) {
        loginView.showLoading();
        loginModel.getLogin(mobile, password, jiguangId, this);
    }
}
