/*
 * Declares sending a message with a WeChat id to a tutor, with no data on success.
 */
package com.app.spire.model;

public interface SendMsgToTutoModel {
    void getSendMsgToTuto(String access_token, String message, String tuid, String wx_id, SendMsgToTutoListener listener);

    interface SendMsgToTutoListener {
        void onSuccess();
        void onError();
    }
}
