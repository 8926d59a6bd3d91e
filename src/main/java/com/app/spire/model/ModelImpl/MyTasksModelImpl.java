/*
 * Fetches a page of tasks for an access token and passes the outcome to the caller's listener.
 * getMyTasks must store the listener before the request is given the shared callback, because that
 * callback reads the field when the answer arrives.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.MyTasksModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.MyTasksResult;
import com.app.spire.network.service.MyTasksService;

public class MyTasksModelImpl implements MyTasksModel {

    MyTasksListener myTasksListener;

    @Override
    public void getMyTasks(String access_token, String page, String perpage, MyTasksListener listener) {

        // Overwritten on each call, so if calls overlap, every later answer goes to the newest
        // listener.
        this.myTasksListener = listener;


        MyTasksService myTasksService = AppClient.retrofit().create(MyTasksService.class);
        BaseRequest request = new BaseRequest(myTasksService.getMyTasks(access_token, page, perpage));
        request.handleResponse(baseResultResponseListener);
    }

    BaseRequest.ResponseListener<MyTasksResult> baseResultResponseListener = new BaseRequest.ResponseListener<MyTasksResult>() {

        @Override
        public void onSuccess(MyTasksResult myTasksResult) {

            myTasksListener.onSuccess(myTasksResult);
        }

        @Override
        public void onFail() {

            myTasksListener.onError();
        }
    };
}
