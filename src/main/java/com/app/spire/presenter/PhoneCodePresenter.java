/*
 * Takes only a phone number and no access token.
 */
package com.app.spire.presenter;

/**
 * 获取验证码
 */

public interface PhoneCodePresenter extends Presenter{
    void getPhoneCode(String phone);
}
