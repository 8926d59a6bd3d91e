/*
 * Declares a follow action on a task for a token, reported through the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.FollowTaskResult;

public interface FollowTaskModel {
    void getFollowTask(String accessToken, String taskId, String action, FollowTaskListener listener);

    interface FollowTaskListener {
        void onSuccess(FollowTaskResult response);
        void onError();
    }
}
