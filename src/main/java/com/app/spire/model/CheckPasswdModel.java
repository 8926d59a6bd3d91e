/*
 * Declares a check of a user's old password, with the outcome delivered to a listener instead of
 * returned.
 */
package com.app.spire.model;

import com.app.spire.network.result.CheckPasswdResult;

public interface CheckPasswdModel {
    void getCheckPasswd(String accessToken, String oldpsw, CheckPasswdListener listener);

    interface CheckPasswdListener {
        void onSuccess(CheckPasswdResult response);
        void onError();
    }
}
