/*
 * Declares a feedback submission with message, pictures and WeChat id, delivering an array of
 * results or an error.
 */
package com.app.spire.model;

import com.app.spire.network.result.FeedBackResult;

public interface FeedbackModel {
    void getFeedback(String accessToken, String message, String imgs,  String wxId, FeedbackListener listener);

    interface FeedbackListener {
        void onSuccess(FeedBackResult[] response);
        void onError();
    }
}
