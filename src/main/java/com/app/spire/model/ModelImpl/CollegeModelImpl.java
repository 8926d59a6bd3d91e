/*
 * Requests colleges for a provinceID and passes the single CollegeResult back through a caller's
 * listener. getCollege keeps the listener in a field, builds the Retrofit Call and gives it to
 * BaseRequest together with the response listener. The response listener reads the field when it
 * fires and reports success or failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.CollegeModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.CollegeResult;
import com.app.spire.network.service.CollegeService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CollegeModelImpl implements CollegeModel {

    CollegeListener collegeListener;

    @Override
    public void getCollege(String provinceID, CollegeListener collegeListener) {
        // Kept in a field because the response listener reads it when the result arrives, after
        // this method has set it.
        this.collegeListener = collegeListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        CollegeService service = retrofit.create(CollegeService.class);
        Call<CollegeResult> call = service.getCollege(provinceID);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(collegeResultResponseListener);
    }

    BaseRequest.ResponseListener<CollegeResult> collegeResultResponseListener = new BaseRequest.ResponseListener<CollegeResult>(){


        @Override
        public void onSuccess(CollegeResult collegeResult) {
            collegeListener.onSuccess(collegeResult);
        }

        @Override
        public void onFail() {
            collegeListener.onError();
        }
    };
}
