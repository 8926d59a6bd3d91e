/*
 * Declares a Retrofit endpoint that posts a form to the task module's acceptLists action and
 * parses the reply as one AcceptListsResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.AcceptListsResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AcceptListsService {
    /**
     * All five values, including the paging numbers, go into the form body as strings.
     */
    @FormUrlEncoded
    @POST("?m=task&a=acceptLists")
    Call<AcceptListsResult> getAcceptLists(
            @Field("accessToken") String accessToken,
            @Field("tid") String tid,
            @Field("type") String type,
            @Field("page") String page,
            @Field("perpage") String perpage);
}
