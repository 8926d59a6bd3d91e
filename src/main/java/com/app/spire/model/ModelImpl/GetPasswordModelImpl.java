/*
 * Sends a phone number to GetPwdService and tells a caller's listener whether the request
 * succeeded. getGetPassword stores the listener, builds the Call and hands it to BaseRequest with
 * the response listener. On success the parsed result is dropped and only the signal is passed on.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.GetPasswordModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.GetPasswordResult;
import com.app.spire.network.service.GetPwdService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GetPasswordModelImpl implements GetPasswordModel {

    GetPasswordListener getPasswordListener;

    @Override
    public void getGetPassword(String phone, GetPasswordListener getPasswordListener) {
        // Kept in a field because the response listener reports through it after BaseRequest calls
        // back.
        this.getPasswordListener = getPasswordListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        GetPwdService service = retrofit.create(GetPwdService.class);
        Call<GetPasswordResult> call = service.getGetPassword(phone);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(getPasswordResultResponseListener);
    }

    BaseRequest.ResponseListener<GetPasswordResult> getPasswordResultResponseListener = new BaseRequest.ResponseListener<GetPasswordResult>() {

        @Override
        public void onSuccess(GetPasswordResult getPasswordResult) {
            // getPasswordResult is not forwarded; the caller's onSuccess takes no arguments.
            getPasswordListener.onSuccess();
        }

        @Override
        public void onFail() {
            getPasswordListener.onError();
        }
    };
}
