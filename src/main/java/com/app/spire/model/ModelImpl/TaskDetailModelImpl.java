/*
 * Loads the detail of one task, chosen by tid, with the caller's access token. It relays the
 * parsed result or a failure to the listener.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.TaskDetailModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.TaskDetailResult;
import com.app.spire.network.service.TaskDetailService;

public class TaskDetailModelImpl implements TaskDetailModel{

    TaskDetailListener taskDetailListener;


    @Override
    public void getTaskDetail(String access_token, String tid, TaskDetailListener listener) {

        // Overwritten on each call; if two detail requests overlap, both answers go to the
        // listener given last.
        this.taskDetailListener = listener;

        TaskDetailService taskDetailService = AppClient.retrofit().create(TaskDetailService.class);
        BaseRequest request = new BaseRequest(taskDetailService.getTaskDetail(access_token, tid));
        request.handleResponse(baseResultResponseListener);

    }


    BaseRequest.ResponseListener<TaskDetailResult> baseResultResponseListener = new BaseRequest.ResponseListener<TaskDetailResult>() {

        @Override
        public void onSuccess(TaskDetailResult taskDetailResult) {

            taskDetailListener.onSuccess(taskDetailResult);
        }

        @Override
        public void onFail() {

            // No error detail is forwarded; onError is called with no arguments.
            taskDetailListener.onError();
        }
    };
}
