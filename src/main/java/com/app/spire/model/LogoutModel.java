/*
 * Declares a logout by token, whose success callback carries no data.
 */
package com.app.spire.model;

public interface LogoutModel {
    void getLogout(String token, LogoutListener listener);

    interface LogoutListener {
        void onSuccess();
        void onError();
    }
}
