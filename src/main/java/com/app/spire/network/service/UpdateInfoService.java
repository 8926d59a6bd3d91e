/*
 * Declares a Retrofit call that posts profile fields with the access token to the member module's
 * updateInfo action and parses one UpdateInfoResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.UpdateInfoResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateInfoService {
    /**
     * Because gender is a primitive int, it is always sent, while Retrofit leaves degree, an
     * Integer, or any String field out of the form when its value is null.
     */
    @FormUrlEncoded
    @POST("?m=member&a=updateInfo")
    Call<UpdateInfoResult> getUpdateInfo(
            @Field("accessToken") String accessToken,
            @Field("gender") int gender,
            @Field("avatar") String avatar,
            @Field("nickname")String nickname,
            @Field("university") String university,
            @Field("university_other") String university_other,
            @Field("department") String department,
            @Field("department_other") String department_other,
            @Field("attend_year") String attend_year,
            @Field("degree") Integer degree);
}
