/*
 * Declares a password reset with phone, code and a repeated password, and no success data.
 */
package com.app.spire.model;

public interface ResetPasswordModel {
    void getResetPassword(String phone, String validateCode, String password, String rePassword, ResetPasswordListener listener);

    interface ResetPasswordListener {
        void onSuccess();
        void onError();
    }
}
