package com.app.spire.presenter;

/**
 * 获取验证码
 */

public interface GetPasswordPresenter extends Presenter{
    void getGetPassword(String phone);
}
