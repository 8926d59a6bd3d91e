/*
 * Declares a Retrofit call that posts phone, password, phone_code, phone_id and registration_id to
 * the member module's register action, without an access token, and returns a RegisterResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.RegisterResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterService {
    @FormUrlEncoded
    @POST("?m=member&a=register")
    Call<RegisterResult> getRegister(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("phone_code") String phone_code,
            @Field("phone_id") String phone_id,
            @Field("registration_id") String registration_id);
}
