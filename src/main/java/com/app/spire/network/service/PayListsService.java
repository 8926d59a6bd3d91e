/*
 * Declares a Retrofit call that posts the access token with page and perpage, both as strings, to
 * the member module's payLists action, returning a PayListsResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.PayListsResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayListsService {
    @FormUrlEncoded
    @POST("?m=member&a=payLists")
    Call<PayListsResult> getPayLists(
            @Field("accessToken") String accessToken,
            @Field("page") String page,
            @Field("perpage") String perpage);
}
