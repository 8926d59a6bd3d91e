/*
 * Declares a Retrofit call that posts only page and perpage to the task module's lists action,
 * with no access token, returning a TaskListsResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.TaskListsResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskListsService {
    @FormUrlEncoded
    @POST("?m=task&a=lists")
    Call<TaskListsResult> getTaskLists(
            @Field("page") String page,
            @Field("perpage") String perpage);
}
