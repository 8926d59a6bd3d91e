/*
 * Declares a Retrofit call that posts just the access token to the member module's logout action
 * and parses the reply as a LogoutResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.LogoutResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogoutService {
    @FormUrlEncoded
    @POST("?m=member&a=logout")
    Call<LogoutResult> getLogout(@Field("accessToken") String accessToken);
}
