/*
 * Declares a Retrofit call that posts the access token, a tid and an action string to the task
 * module's followTask action, returning one FollowTaskResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.FollowTaskResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FollowTaskService {
    @FormUrlEncoded
    @POST("?m=task&a=followTask")
    Call<FollowTaskResult> getFollowTask(
            @Field("accessToken") String accessToken,
            @Field("tid") String tid,
            @Field("action") String action);
}
