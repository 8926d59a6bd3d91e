/*
 * Declares a task detail lookup by token and task id, delivering one result or an error.
 */
package com.app.spire.model;

import com.app.spire.network.result.TaskDetailResult;

public interface TaskDetailModel {
    void getTaskDetail(String access_token, String taskId, TaskDetailListener listener);

    interface TaskDetailListener {
        void onSuccess(TaskDetailResult response);
        void onError();
    }
}
