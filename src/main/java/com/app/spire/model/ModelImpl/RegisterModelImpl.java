/*
 * Submits registration data to the server and relays the result. getRegister stores the listener,
 * builds the call from five strings and lets a shared response listener report back.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.RegisterModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.RegisterResult;
import com.app.spire.network.service.RegisterService;

public class RegisterModelImpl implements RegisterModel {

    RegisterListener registerListener;


    @Override
    public void getRegister(String phone, String password, String phone_code, String phone_id, String registration_id, RegisterListener listener) {

        this.registerListener = listener;


        RegisterService registerService = AppClient.retrofit().create(RegisterService.class);
        // All five values are strings passed by position, so the order phone, password,
        // phone_code, phone_id, registration_id must match the service method.
        BaseRequest request = new BaseRequest(registerService.getRegister(phone, password,phone_code,phone_id,registration_id));
        request.handleResponse(baseResultResponseListener);


    }


     BaseRequest.ResponseListener<RegisterResult> baseResultResponseListener = new BaseRequest.ResponseListener<RegisterResult>() {

        @Override
        public void onSuccess(RegisterResult registerResult) {

            // The parsed result is passed on unchanged.
            registerListener.onSuccess(registerResult);
        }

        @Override
        public void onFail() {

            registerListener.onError();
        }
    };
}
