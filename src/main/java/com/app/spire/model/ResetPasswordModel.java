/*
 * Declares a password reset with phone, new password, SMS code and its id, and no success data.
 */
package com.app.spire.model;

public interface ResetPasswordModel {
    void getResetPassword(String phone, String password, String phone_code, String phone_id, ResetPasswordListener listener);

    interface ResetPasswordListener {
        void onSuccess();
        void onError();
    }
}
