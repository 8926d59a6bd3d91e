/*
 * Declares a Retrofit call that posts phone, password and registration_id to the member module's
 * login action; unlike most endpoints here it takes no access token.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.LoginResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("?m=member&a=login")
    Call<LoginResult> getLogin(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("registration_id") String registration_id);
}
