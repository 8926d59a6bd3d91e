/*
 * Submits a tid, content and imgs with the access token, and relays the DoTaskResult array that
 * comes back to a caller's listener. getDoTask stores the listener, builds the Call and gives it
 * to BaseRequest with the response listener. The response listener reports through the stored
 * field.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.DoTaskModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.DoTaskResult;
import com.app.spire.network.service.DoTaskService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DoTaskModelImpl implements DoTaskModel {


    DoTaskListener doTaskListener;

    @Override
    public void getDoTask(String accessToken,String tid,String content,String imgs, DoTaskListener doTaskListener) {
        this.doTaskListener = doTaskListener;

        Retrofit retrofit = AppClient.retrofit();
        // Retrofit creates the service implementation, and the Call it returns is sent only once
        // BaseRequest handles it.
        DoTaskService service = retrofit.create(DoTaskService.class);
        Call<DoTaskResult[]> call = service.getDoTask(accessToken,tid,content,imgs);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(baseResultResponseListener);
    }

    BaseRequest.ResponseListener<DoTaskResult[]> baseResultResponseListener = new BaseRequest.ResponseListener<DoTaskResult[]>() {

        @Override
        public void onSuccess(DoTaskResult[] doTaskResult) {
            doTaskListener.onSuccess(doTaskResult);
        }

        @Override
        public void onFail() {
            doTaskListener.onError();
        }
    };
}
