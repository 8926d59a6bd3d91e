/*
 * Declares a Retrofit call that posts the access token, tid, content and imgs to the task module's
 * doTask action, expecting a DoTaskResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.DoTaskResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DoTaskService {
    @FormUrlEncoded
    @POST("?m=task&a=doTask")
    Call<DoTaskResult[]> getDoTask(
            @Field("accessToken") String accessToken,
            @Field("tid") String tid,
            @Field("content") String content,
            @Field("imgs") String imgs);
}
