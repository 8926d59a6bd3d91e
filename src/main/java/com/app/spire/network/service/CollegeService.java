package com.app.spire.network.service;

import com.app.spire.network.result.CollegeResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Lists the colleges of a province and returns them in one CollegeResult.
 */
public interface CollegeService {
    @FormUrlEncoded
    @POST("?m=common&a=college")
    Call<CollegeResult> getCollege(@Field("provinceID") String provinceID);
}
