/*
 * Declares a Retrofit call that posts a refreshToken to the member module's refreshToken action
 * and parses the reply with the same LoginResult type as login.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.LoginResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RefreshTokenService {
    @FormUrlEncoded
    @POST("?m=member&a=refreshToken")
    Call<LoginResult> getRefreshToken(
            @Field("refreshToken") String refreshToken);
}
