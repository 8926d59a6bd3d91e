/*
 * Fetches the amount for the access token and hands the MyAmountResult to a caller's listener.
 * getMyAmount stores the listener, creates the Call from the Retrofit service and passes it to
 * BaseRequest. The response listener forwards the result or a failure through the stored field.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.MyAmountModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.MyAmountResult;
import com.app.spire.network.service.MyAmountService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MyAmountModelImpl implements MyAmountModel {

    MyAmountListener myAmountListener;

    @Override
    public void getMyAmount(String accessToken, MyAmountListener myAmountListener) {
        // Stored in a field, not passed along, because the response listener reports through it
        // later.
        this.myAmountListener = myAmountListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        MyAmountService service = retrofit.create(MyAmountService.class);
        Call<MyAmountResult> call = service.getMyAmount(accessToken);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(myAmountResultResponseListener);
    }

    BaseRequest.ResponseListener<MyAmountResult> myAmountResultResponseListener = new BaseRequest.ResponseListener<MyAmountResult>() {
        @Override
        public void onSuccess(MyAmountResult myAmountResult) {
            myAmountListener.onSuccess(myAmountResult);
        }

        @Override
        public void onFail() {
            myAmountListener.onError();
        }
    };
}
