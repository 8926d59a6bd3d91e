/*
 * Declares a Retrofit call that posts an access token and a password to the member module's
 * checkPasswd action, returning one CheckPasswdResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.CheckPasswdResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckPasswdService {
    @FormUrlEncoded
    @POST("?m=member&a=checkPasswd")
    Call<CheckPasswdResult> getCheckPasswd(
            @Field("accessToken") String accessToken,
            @Field("password") String password);
}
