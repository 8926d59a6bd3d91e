package com.app.spire.presenter;

/**
 * 重置密码
 */

public interface ResetPasswordPresenter extends Presenter{
    void getResetPassword(String phone,String code,String new_passwd,String new_passwd2);
}
