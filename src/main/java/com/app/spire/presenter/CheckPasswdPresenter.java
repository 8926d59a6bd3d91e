/*
 * Sends one password for checking, together with the access token.
 */
package com.app.spire.presenter;

/**
 * 检查密码是否正确
 */

public interface CheckPasswdPresenter extends Presenter{
        void getCheckPasswd(String access_token,String passwd);
}
