/*
 * Declares a task request by user, task id, follow status and search text, with array results.
 */
package com.app.spire.model;

import com.app.spire.network.result.DoTaskResult;

public interface DoTaskModel {
    void getDoTask(String uid, String taskId, String followStatus, String taskSearch, DoTaskListener listener);

    interface DoTaskListener {
        void onSuccess(DoTaskResult[] response);
        void onError();
    }
}
