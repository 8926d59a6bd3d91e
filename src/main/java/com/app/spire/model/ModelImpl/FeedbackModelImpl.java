/*
 * Sends a message, imgs and wxId with the access token and passes the FeedBackResult array back to
 * a caller's listener. getFeedback keeps the listener in a field, builds the Retrofit Call and
 * hands it to BaseRequest. The response listener, created with the instance, forwards success or
 * failure through that field.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.FeedbackModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.FeedBackResult;
import com.app.spire.network.service.FeedbackService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FeedbackModelImpl implements FeedbackModel {
    FeedbackListener feedbackListener;

    @Override
    public void getFeedback(String accessToken, String message,String imgs,String wxId,FeedbackListener feedbackListener) {
        // Assigned before the request is handed off; if it were null, either callback would throw
        // NullPointerException.
        this.feedbackListener = feedbackListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        FeedbackService service = retrofit.create(FeedbackService.class);
        Call<FeedBackResult[]> call = service.getFeedback(accessToken,message,imgs,wxId);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(feedBackResultResponseListener);
    }

    BaseRequest.ResponseListener<FeedBackResult[]> feedBackResultResponseListener = new BaseRequest.ResponseListener<FeedBackResult[]>(){

        @Override
        public void onSuccess(FeedBackResult[] feedBackResult) {
            feedbackListener.onSuccess(feedBackResult);
        }

        @Override
        public void onFail() {
            feedbackListener.onError();
        }
    };
}
