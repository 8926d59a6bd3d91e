/*
 * Sends an action on a tid with the access token and relays the server's FollowTaskResult to a
 * caller's listener. getFollowTask stores the listener, builds the Call and lets BaseRequest
 * process it with the response listener. That listener reads the stored field to report success or
 * failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.FollowTaskModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.FollowTaskResult;
import com.app.spire.network.service.FollowTaskService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FollowTaskModelImpl implements FollowTaskModel {


    FollowTaskListener followTaskListener;

    @Override
    public void getFollowTask(String accessToken, String tid, String action, FollowTaskListener followTaskListener) {
        this.followTaskListener = followTaskListener;

        Retrofit retrofit = AppClient.retrofit();
        FollowTaskService service = retrofit.create(FollowTaskService.class);
        Call<FollowTaskResult> call = service.getFollowTask(accessToken,tid,action);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(baseResultResponseListener);
    }

    /**
     * One instance serves every getFollowTask call on this object and always reports to the most
     * recently stored listener.
     */
    BaseRequest.ResponseListener<FollowTaskResult> baseResultResponseListener = new BaseRequest.ResponseListener<FollowTaskResult>() {

        @Override
        public void onSuccess(FollowTaskResult followTaskResult) {
            followTaskListener.onSuccess(followTaskResult);
        }

        @Override
        public void onFail() {
            followTaskListener.onError();
        }
    };
}
