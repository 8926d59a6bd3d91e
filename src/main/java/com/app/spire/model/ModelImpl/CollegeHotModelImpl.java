/*
 * Fetches the hot college list, which takes no request arguments, and passes it to a caller's
 * listener. getCollegeHot saves the listener, builds the Call and hands it to BaseRequest with the
 * response listener below. That listener forwards the array or a failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.CollegeHotModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.CollegeHotResult;
import com.app.spire.network.service.CollegeHotService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CollegeHotModelImpl implements CollegeHotModel {

    CollegeHotListener collegeHotListener;

    @Override
    public void getCollegeHot(CollegeHotListener collegeHotListener) {
        this.collegeHotListener = collegeHotListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        CollegeHotService service = retrofit.create(CollegeHotService.class);
        Call<CollegeHotResult[]> call = service.getCollegeHot();
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(collegeHotResultResponseListener);
    }

    BaseRequest.ResponseListener<CollegeHotResult[]> collegeHotResultResponseListener = new BaseRequest.ResponseListener<CollegeHotResult[]>() {
        @Override
        public void onSuccess(CollegeHotResult[] collegeHotResult) {
            // The array is passed through as received, with no copying or null check, so the
            // caller sees exactly what BaseRequest supplied.
            collegeHotListener.onSuccess(collegeHotResult);
        }

        @Override
        public void onFail() {
            collegeHotListener.onError();
        }
    };
}
