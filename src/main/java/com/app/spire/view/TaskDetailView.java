/*
 * Screen contract that is handed a TaskDetailResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.TaskDetailResult;

public interface TaskDetailView extends ActivityView {
    void getTaskDetail(TaskDetailResult taskDetailResult);
}
