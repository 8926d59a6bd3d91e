/*
 * Declares a Retrofit call that posts the access token, a tid, and page and perpage as strings to
 * the task module's qLists action, returning one QuestionListsResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.QuestionListsResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionListsService {
    @FormUrlEncoded
    @POST("?m=task&a=qLists")
    Call<QuestionListsResult> getQuestionLists(
            @Field("accessToken") String accessToken,
            @Field("tid") String tid,
            @Field("page") String page,
            @Field("perpage") String perpage);
}
