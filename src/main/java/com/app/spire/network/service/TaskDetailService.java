/*
 * Declares a Retrofit call that posts the access token and a tid to the task module's taskDetail
 * action and parses one TaskDetailResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.TaskDetailResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskDetailService {
    @FormUrlEncoded
    @POST("?m=task&a=taskDetail")
    Call<TaskDetailResult> getTaskDetail(
            @Field("accessToken") String accessToken,
            @Field("tid") String tid);
}
