/*
 * Declares a Retrofit call that posts the access token with page and perpage, both as strings, to
 * the member module's systemMessage action, returning a SystemMessageResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.SystemMessageResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SystemMessageService {
    @FormUrlEncoded
    @POST("?m=member&a=systemMessage")
    Call<SystemMessageResult> getSystemMessage(
            @Field("accessToken") String accessToken,
            @Field("page") String page,
            @Field("perpage") String perpage);
}
