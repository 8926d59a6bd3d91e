/*
 * Sends a logout with the access token and tells a caller's listener only whether it worked.
 * getLogout stores the listener, builds the Call and gives it to BaseRequest with the response
 * listener. That listener signals success or failure through the stored field.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.LogoutModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.LogoutResult;
import com.app.spire.network.service.LogoutService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class LogoutModelImpl implements LogoutModel {

    LogoutListener logoutListener;

    @Override
    public void getLogout(String accessToken, LogoutListener logoutListener) {
        // Stored first so the response listener can reach the caller when BaseRequest reports
        // back.
        this.logoutListener = logoutListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        LogoutService service = retrofit.create(LogoutService.class);
        Call<LogoutResult> call = service.getLogout(accessToken);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(logoutResultResponseListener);
    }

    BaseRequest.ResponseListener<LogoutResult> logoutResultResponseListener = new BaseRequest.ResponseListener<LogoutResult>() {
        @Override
        public void onSuccess(LogoutResult logoutResult) {
            // The parsed LogoutResult is discarded here, so callers get no server data on success.
            logoutListener.onSuccess();
        }

        @Override
        public void onFail() {
            logoutListener.onError();
        }
    };

}
