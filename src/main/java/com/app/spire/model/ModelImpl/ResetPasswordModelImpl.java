/*
 * Calls the reset-password service with phone, password, phone_code and phone_id. It tells the
 * listener only whether the call worked, without any parsed body.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.ResetPasswordModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.ResetPasswordResult;
import com.app.spire.network.service.ResetPasswordService;

public class ResetPasswordModelImpl implements ResetPasswordModel {

    ResetPasswordListener resetPasswordListener;


    @Override
    public void getResetPassword(String phone, String password, String phone_code, String phone_id, ResetPasswordListener listener) {

        // Replaced by each call; answers to earlier pending calls reach whichever listener was
        // stored last.
        this.resetPasswordListener = listener;


        ResetPasswordService resetPasswordService = AppClient.retrofit().create(ResetPasswordService.class);
        BaseRequest request = new BaseRequest(resetPasswordService.getResetPassword(phone, password, phone_code, phone_id));
        request.handleResponse(resetPasswordResultResponseListener);
    }


    BaseRequest.ResponseListener<ResetPasswordResult> resetPasswordResultResponseListener = new BaseRequest.ResponseListener<ResetPasswordResult>() {

        @Override
        public void onSuccess(ResetPasswordResult resetPasswordResult) {

            // The parsed ResetPasswordResult is dropped here; the listener's onSuccess takes no
            // arguments, so nothing from the response body reaches the caller.
            resetPasswordListener.onSuccess();
        }

        @Override
        public void onFail() {

            resetPasswordListener.onError();
        }
    };

}
