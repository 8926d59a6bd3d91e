/*
 * Declares sending a message, with the method named onSendPm, reporting one result or an error.
 */
package com.app.spire.model;

import com.app.spire.network.result.SendPmResult;

public interface SendPmModel {
    void onSendPm(String access_token, String receiverId, String content, SendPmListener listener);

    interface SendPmListener {
        void onSuccess(SendPmResult  sendPmResult);
        void onError();
    }
}
