/*
 * Screen contract that is handed the LoginResult through onLogin, plus the inherited loading and
 * error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.LoginResult;

/**
 * 登陆成功
 */
public interface LoginView extends ActivityView {
    void onLogin(LoginResult loginResult);
}
