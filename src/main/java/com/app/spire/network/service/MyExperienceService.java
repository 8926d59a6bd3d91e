/*
 * Declares a Retrofit call that posts the access token to the member module's myLevel action,
 * whose reply is parsed as a MyExperienceResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.MyExperienceResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyExperienceService {
    @FormUrlEncoded
    @POST("?m=member&a=myLevel")
    Call<MyExperienceResult> getMyExperience(@Field("accessToken") String accessToken);
}
