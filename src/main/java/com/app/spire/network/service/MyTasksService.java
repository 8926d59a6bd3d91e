/*
 * Declares a Retrofit call that posts the access token with page and perpage, both as strings, to
 * the member module's myTasks action, returning a MyTasksResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.MyTasksResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyTasksService {
    @FormUrlEncoded
    @POST("?m=member&a=myTasks")
    Call<MyTasksResult> getMyTasks(
            @Field("accessToken") String accessToken,
            @Field("page") String page,
            @Field("perpage") String perpage);
}
