/*
 * Searches colleges by the query string q and returns the matching array to a caller's listener.
 * getCollegeSearch stores the listener, turns q into a Retrofit Call and has BaseRequest process
 * it with the response listener below. That listener relays the array on success and calls onError
 * on failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.CollegeSearchModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.CollegeSearchResult;
import com.app.spire.network.service.CollegeSearchService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CollegeSearchModelImpl implements CollegeSearchModel {

    CollegeSearchListener collegeSearchListener;

    @Override
    public void getCollegeSearch(String q, CollegeSearchListener collegeSearchListener) {
        // Each call replaces the stored listener, and the single response listener always reports
        // to the current value.
        this.collegeSearchListener = collegeSearchListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        CollegeSearchService service = retrofit.create(CollegeSearchService.class);
        Call<CollegeSearchResult[]> call = service.getCollegeSearch(q);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(collegeSearchResultResponseListener);
    }

    BaseRequest.ResponseListener<CollegeSearchResult[]> collegeSearchResultResponseListener = new BaseRequest.ResponseListener<CollegeSearchResult[]>() {
        @Override
        public void onSuccess(CollegeSearchResult[] collegeSearchResult) {
            // Forwarded unchanged; the caller receives whatever array BaseRequest delivers.
            collegeSearchListener.onSuccess(collegeSearchResult);
        }

        @Override
        public void onFail() {
            collegeSearchListener.onError();
        }
    };
}
