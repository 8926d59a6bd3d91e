/*
 * The same fields as registration minus registration_id, and no access token.
 */
package com.app.spire.presenter;

/**
 * 重置密码
 */

public interface ResetPasswordPresenter extends Presenter{
    void getResetPassword(String phone,String password,String phone_code,String phone_id);
}
