/*
 * Declares a follow action on a task for a user and token, reported through the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.FollowTaskResult;

public interface FollowTaskModel {
    void getFollowTask(String uid, String token, String taskId, FollowTaskListener listener);

    interface FollowTaskListener {
        void onSuccess(FollowTaskResult response);
        void onError();
    }
}
