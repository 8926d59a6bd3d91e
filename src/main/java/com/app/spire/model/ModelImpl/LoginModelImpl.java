/*
 * Logs in with a phone, password and registrationId and passes the LoginResult to a caller's
 * listener. getLogin stores the listener, builds the Retrofit Call and hands it to BaseRequest.
 * The response listener later forwards success or failure through the stored field.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.LoginModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.service.LoginService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class LoginModelImpl implements LoginModel {

    LoginListener loginListener;

    @Override
    public void getLogin(String phone, String password, String registrationId, LoginListener loginListener) {
        // Set before the request starts, since the response listener reads it when BaseRequest
        // reports back.
        this.loginListener = loginListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        LoginService service = retrofit.create(LoginService.class);
        Call<LoginResult> call = service.getLogin(phone,password,registrationId);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(baseResultResponseListener);
    }

    BaseRequest.ResponseListener<LoginResult> baseResultResponseListener = new BaseRequest.ResponseListener<LoginResult>(){


        @Override
        public void onSuccess(LoginResult loginResult) {
            loginListener.onSuccess(loginResult);
        }

        @Override
        public void onFail() {
            // No error detail reaches the caller; onError takes no arguments.
            loginListener.onError();
        }
    };
}
