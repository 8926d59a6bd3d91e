/*
 * Declares a Retrofit call that posts the access token with page and perpage, both as strings, to
 * the common module's pmLists action, returning a PMListsResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.PMListsResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PMListsService {
    @FormUrlEncoded
    @POST("?m=common&a=pmLists")
    Call<PMListsResult> getPMLists(
            @Field("accessToken") String accessToken,
            @Field("page") String page,
            @Field("perpage") String perpage);
}
