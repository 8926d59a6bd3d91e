/*
 * Declares a paged lookup of a user's tasks with a token, reporting through the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.MyTasksResult;

public interface MyTasksModel {
    void getMyTasks(String access_token, String page, String perpage,  MyTasksListener listener);

    interface MyTasksListener {
        void onSuccess(MyTasksResult response);
        void onError();
    }
}
