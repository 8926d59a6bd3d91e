/*
 * Takes the access token plus the old and new passwords as strings.
 */
package com.app.spire.presenter;

/**
 * 更改密码
 */

public interface ChangePasswordPresenter extends Presenter{
    void getChangePassword(String access_token,String old_passwd,String new_passwd);
}
