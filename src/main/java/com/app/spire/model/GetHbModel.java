/*
 * Declares a request for a user and token whose single result reaches the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.GetHBResult;

public interface GetHbModel {
    void getGetHb(String uid, String token, GetHbListener listener);

    interface GetHbListener {
        void onSuccess(GetHBResult response);
        void onError();
    }
}
