/*
 * Takes only a phone number, with no access token.
 */
package com.app.spire.presenter;

/**
 * 找回密码
 */

public interface GetPasswordPresenter extends Presenter{
    void getGetPassword(String phone);
}
