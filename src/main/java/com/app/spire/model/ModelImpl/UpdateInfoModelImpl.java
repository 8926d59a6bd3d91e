package com.app.spire.model.ModelImpl;

import com.app.spire.model.UpdateInfoModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.UpdateInfoResult;
import com.app.spire.network.service.UpdateInfoService;

/**
 * Updates the profile fields in one request, with gender as an int and degree as a nullable
 * Integer.
 */
public class UpdateInfoModelImpl implements UpdateInfoModel {

    UpdateInfoListener updateInfoListener;

    @Override
    public void getUpdateInfo(String access_token, int gender, String avatar, String realname, String school_id,
                              String school_name, String college_id, String college_name, String grade, Integer degree, UpdateInfoListener listener) {

        // Must be assigned before the request, because the shared callback reads this field.
        this.updateInfoListener = listener;

        UpdateInfoService updateInfoService = AppClient.retrofit().create(UpdateInfoService.class);
        // The argument order must match the service method exactly, since most of these parameters
        // are Strings and a swap would still compile.
        BaseRequest request = new BaseRequest(updateInfoService.getUpdateInfo(access_token, gender, avatar, realname
                , school_id, school_name, college_id, college_name, grade, degree));
        request.handleResponse(updateInfoResultResponseListener);
    }

    /**
     * Shared across calls, so the newest listener receives every result.
     */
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
