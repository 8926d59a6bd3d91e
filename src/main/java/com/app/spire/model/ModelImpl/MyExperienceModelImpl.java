/*
 * Fetches the experience data for the access token and hands the MyExperienceResult to a caller's
 * listener. getMyExperience stores the listener, has Retrofit build the Call and gives it to
 * BaseRequest with the response listener below. That listener reads the stored field to report
 * success or failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.MyExperienceModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.MyExperienceResult;
import com.app.spire.network.service.MyExperienceService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MyExperienceModelImpl implements MyExperienceModel {

    MyExperienceListener myExperienceListener;

    @Override
    public void getMyExperience(String accessToken, MyExperienceListener myExperienceListener) {
        // Must be set before the request is handed off, since either callback dereferences it.
        this.myExperienceListener = myExperienceListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        MyExperienceService service = retrofit.create(MyExperienceService.class);
        Call<MyExperienceResult> call = service.getMyExperience(accessToken);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(myExperienceResultResponseListener);
    }

    /**
     * One instance is shared by every call on this object and always reports to the listener
     * stored last.
     */
    BaseRequest.ResponseListener<MyExperienceResult> myExperienceResultResponseListener = new BaseRequest.ResponseListener<MyExperienceResult>() {
        @Override
        public void onSuccess(MyExperienceResult myExperienceResult) {
            myExperienceListener.onSuccess(myExperienceResult);
        }

        @Override
        public void onFail() {
            myExperienceListener.onError();
        }
    };
}
