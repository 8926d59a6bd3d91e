/*
 * Takes only the access token; nothing is returned directly.
 */
package com.app.spire.presenter;

/**
 * 退出登录
 */

public interface LogoutPresenter extends Presenter{
          void getLogout(String access_token);
}
