/*
 * Declares sending a message about a task to a receiver, with no data on success.
 */
package com.app.spire.model;

public interface SendMsgToTutoModel {
    void getSendMsgToTuto(String uid, String receiverId, String taskId, String message, SendMsgToTutoListener listener);

    interface SendMsgToTutoListener {
        void onSuccess();
        void onError();
    }
}
