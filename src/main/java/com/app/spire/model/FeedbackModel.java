/*
 * Declares a feedback submission with content and type, delivering an array of results or an
 * error.
 */
package com.app.spire.model;

import com.app.spire.network.result.FeedBackResult;

public interface FeedbackModel {
    void getFeedback(String token, String uid, String fbContent,  String fbType, FeedbackListener listener);

    interface FeedbackListener {
        void onSuccess(FeedBackResult[] response);
        void onError();
    }
}
