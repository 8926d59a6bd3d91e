/*
 * Declares a task detail lookup by user and task id, delivering one result or an error.
 */
package com.app.spire.model;

import com.app.spire.network.result.TaskDetailResult;

public interface TaskDetailModel {
    void getTaskDetail(String uid, String taskId, TaskDetailListener listener);

    interface TaskDetailListener {
        void onSuccess(TaskDetailResult response);
        void onError();
    }
}
