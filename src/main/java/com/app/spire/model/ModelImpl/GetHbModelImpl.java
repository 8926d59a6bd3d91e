/*
 * Posts an amount with the access token and returns the parsed GetHBResult to a caller's listener.
 * getGetHb saves the listener, has Retrofit build the Call and passes it to BaseRequest. The
 * response listener below forwards the result or a failure through the saved field.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.GetHbModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.GetHBResult;
import com.app.spire.network.service.GetHbService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GetHbModelImpl implements GetHbModel {

    GetHbListener getHbListener;

    @Override
    public void getGetHb(String accessToken, String amount, GetHbListener getHbListener) {
        // The response listener reads this field, not the argument, so it has to be set before
        // handleResponse.
        this.getHbListener = getHbListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        GetHbService service = retrofit.create(GetHbService.class);
        Call<GetHBResult> call = service.getGetHb(accessToken,amount);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(getHBResultResponseListener);
    }

    BaseRequest.ResponseListener<GetHBResult> getHBResultResponseListener = new BaseRequest.ResponseListener<GetHBResult>() {
        @Override
        public void onSuccess(GetHBResult getHBResult) {
            getHbListener.onSuccess(getHBResult);
        }

        @Override
        public void onFail() {
            getHbListener.onError();
        }
    };
}
