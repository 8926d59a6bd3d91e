/*
 * Screen contract that is handed a TaskListsResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.TaskListsResult;

public interface TaskListsView extends ActivityView{
    void getTaskLists(TaskListsResult taskListsResult);
}
