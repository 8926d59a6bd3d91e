/*
 * Declares a paged task list lookup, reporting one result through the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.TaskListsResult;

public interface TaskListsModel {
    void getTaskLists(String page, String perpage, TaskListsListener listener);

    interface TaskListsListener {
        void onSuccess(TaskListsResult response);
        void onError();
    }
}
