/*
 * Refreshes the access token. It sends the refresh token, read from the loginInfo preferences when
 * the object is built, to RefreshTokenService, and on a non-null result it overwrites the stored
 * login info.
 */
package com.app.spire.token;

import com.app.spire.network.code.Code;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.service.RefreshTokenService;
import com.app.spire.sharedpreferences.SharedPreferences;

public class Token {
    /**
     * Read once at construction, so a login saved afterwards is not seen by this instance.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");


    BaseRequest.ResponseListener<LoginResult> baseResultResponseListener = new BaseRequest.ResponseListener<LoginResult>() {
        @Override
        public void onSuccess(LoginResult result) {
            // A null result is passed to Code.handleHeaderCode with the static Code.code instead
            // of being saved.
            if(result != null ){
                SharedPreferences.WriteInfo("loginInfo", result);
            }else{
                Code.handleHeaderCode(Code.code);
            }
        }

        @Override
        public void onFail() {
        }
    };

    public void RefreshAccessToken(){
        new BaseRequest<>(AppClient.retrofit().create(RefreshTokenService.class)
                .getRefreshToken(loginResult.getRefreshToken())).handleResponse(baseResultResponseListener);
    }

}
