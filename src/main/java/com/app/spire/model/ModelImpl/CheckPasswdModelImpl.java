/*
 * Checks a password for the given access token on the server and reports the result to a caller's
 * listener. getCheckPasswd saves the listener, has Retrofit build the Call and lets BaseRequest
 * drive it with the response listener defined below. That listener forwards success with the
 * parsed result, or failure with no data.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.CheckPasswdModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.CheckPasswdResult;
import com.app.spire.network.service.CheckPasswdService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CheckPasswdModelImpl implements CheckPasswdModel {

    CheckPasswdListener checkPasswdListener;

    @Override
    public void getCheckPasswd(String accessToken, String password, CheckPasswdListener checkPasswdListener) {
        this.checkPasswdListener = checkPasswdListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        CheckPasswdService service = retrofit.create(CheckPasswdService.class);
        Call<CheckPasswdResult> call = service.getCheckPasswd(accessToken,password);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(checkPasswdResultResponseListener);
    }

    /**
     * Built once per instance, so every getCheckPasswd call reuses it, and it reports to whichever
     * listener was stored last.
     */
    BaseRequest.ResponseListener<CheckPasswdResult> checkPasswdResultResponseListener = new BaseRequest.ResponseListener<CheckPasswdResult>() {
        @Override
        public void onSuccess(CheckPasswdResult checkPasswdResult) {
            checkPasswdListener.onSuccess(checkPasswdResult);
        }

        @Override
        public void onFail() {
            checkPasswdListener.onError();
        }
    };
}
