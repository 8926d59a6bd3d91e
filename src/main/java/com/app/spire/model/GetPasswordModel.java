/*
 * Declares a password request by phone, whose success callback carries no data.
 */
package com.app.spire.model;

public interface GetPasswordModel {
    void getGetPassword(String phone, GetPasswordListener listener);

    interface GetPasswordListener {
        void onSuccess();
        void onError();
    }
}
