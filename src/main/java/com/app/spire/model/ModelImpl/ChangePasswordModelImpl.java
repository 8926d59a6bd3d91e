/*
 * Sends a password change with the access token, current password and new password, and relays the
 * server's answer to a caller-supplied listener. getChangePassword keeps the listener in a field,
 * builds a Retrofit Call and passes it to BaseRequest. The response listener created with each
 * instance later forwards the parsed result or a bare failure through that field.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.ChangePasswordModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.ChangePasswordResult;
import com.app.spire.network.service.ChangePasswordService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ChangePasswordModelImpl implements ChangePasswordModel {

    ChangePasswordListener changePasswordListener;

    @Override
    public void getChangePassword(String accessToken, String password, String newPassword, ChangePasswordListener changePasswordListener) {
        // Must be assigned first, since either callback dereferences this field, and a null
        // argument would make it throw NullPointerException.
        this.changePasswordListener = changePasswordListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        ChangePasswordService service = retrofit.create(ChangePasswordService.class);
        Call<ChangePasswordResult> call = service.getChangePassword(accessToken,password,newPassword);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(changePasswordResultResponseListener);
    }

    BaseRequest.ResponseListener<ChangePasswordResult> changePasswordResultResponseListener = new BaseRequest.ResponseListener<ChangePasswordResult>(){


        @Override
        public void onSuccess(ChangePasswordResult changePasswordResult) {
            changePasswordListener.onSuccess(changePasswordResult);
        }

        @Override
        public void onFail() {
            // onFail brings no detail, so the caller only learns that the request did not succeed.
            changePasswordListener.onError();
        }
    };
}
