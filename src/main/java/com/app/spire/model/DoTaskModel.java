/*
 * Declares an answer to a task with its content and pictures, with array results.
 */
package com.app.spire.model;

import com.app.spire.network.result.DoTaskResult;

public interface DoTaskModel {
    void getDoTask(String accessToken, String taskId, String content, String imgs, DoTaskListener listener);

    interface DoTaskListener {
        void onSuccess(DoTaskResult[] response);
        void onError();
    }
}
