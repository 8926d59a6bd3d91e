/*
 * Fetches a page of task lists with no access token, only page and perpage strings. It passes the
 * parsed result or a failure to the caller's listener.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.TaskListsModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.TaskListsResult;
import com.app.spire.network.service.TaskListsService;

public class TaskListsModelImpl implements TaskListsModel {

    TaskListsListener taskListsListener;

    @Override
    public void getTaskLists(String page, String perpage, TaskListsListener listener) {

        // Needed before the request starts, since the callback reads it.
        this.taskListsListener = listener;

        TaskListsService tasklistsService = AppClient.retrofit().create(TaskListsService.class);
        // The diamond form lets the compiler infer the request's type argument from the service
        // call instead of using the raw type.
        BaseRequest request = new BaseRequest<>(tasklistsService.getTaskLists(page, perpage));
        request.handleResponse(baseResultResponseListener);
    }


    BaseRequest.ResponseListener<TaskListsResult> baseResultResponseListener = new BaseRequest.ResponseListener<TaskListsResult>() {

        @Override
        public void onSuccess(TaskListsResult taskListsResult) {

            taskListsListener.onSuccess(taskListsResult);
        }

        @Override
        public void onFail() {

            taskListsListener.onError();
        }
    };
}
