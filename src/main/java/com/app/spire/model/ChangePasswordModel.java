/*
 * Declares a password change from an old to a new password, reporting a result object or a bare
 * error.
 */
package com.app.spire.model;

import com.app.spire.network.result.ChangePasswordResult;

public interface ChangePasswordModel {
    void getChangePassword(String accessToken, String oldPassword, String newPassword, ChangePasswordListener listener);

    interface ChangePasswordListener {
        void onSuccess(ChangePasswordResult response);
        void onError();
    }
}
