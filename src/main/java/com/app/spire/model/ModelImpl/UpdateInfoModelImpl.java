/*
 * Sends profile fields with an access token to the update-info service. It forwards the parsed
 * result or a failure to the listener stored by getUpdateInfo.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.UpdateInfoModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.UpdateInfoResult;
import com.app.spire.network.service.UpdateInfoService;

public class UpdateInfoModelImpl implements UpdateInfoModel {

    UpdateInfoListener updateInfoListener;

    /**
     * gender is a primitive int and must always be given, while degree is an Integer and may be
     * null; the other fields are strings.
     */
    @Override
    public void getUpdateInfo(String access_token, int gender, String avatar, String nickname, String university,
                              String university_other, String department, String department_other, String attend_year, Integer degree, UpdateInfoListener listener) {

        this.updateInfoListener = listener;

        UpdateInfoService updateInfoService = AppClient.retrofit().create(UpdateInfoService.class);
        // Ten values are passed by position, and several neighbors share the String type, so their
        // order must match the service method exactly.
        BaseRequest request = new BaseRequest(updateInfoService.getUpdateInfo(access_token, gender, avatar, nickname
                , university, university_other, department, department_other, attend_year, degree));
        request.handleResponse(updateInfoResultResponseListener);
    }

    BaseRequest.ResponseListener<UpdateInfoResult> updateInfoResultResponseListener = new BaseRequest.ResponseListener<UpdateInfoResult>() {

        @Override
        public void onSuccess(UpdateInfoResult updateInfoResult) {

            updateInfoListener.onSuccess(updateInfoResult);
        }

        @Override
        public void onFail() {

            updateInfoListener.onError();
        }
    };
}
