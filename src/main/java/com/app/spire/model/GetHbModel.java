/*
 * Declares a withdrawal of an amount for a token, whose single result reaches the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.GetHBResult;

public interface GetHbModel {
    void getGetHb(String accessToken, String amount, GetHbListener listener);

    interface GetHbListener {
        void onSuccess(GetHBResult response);
        void onError();
    }
}
