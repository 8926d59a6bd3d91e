/*
 * Declares a Retrofit call that posts the access token, a tid and the content text to the task
 * module's qDo action, expecting a QuestionDoResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.QuestionDoResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionDoService {
    @FormUrlEncoded
    @POST("?m=task&a=qDo")
    Call<QuestionDoResult[]> getQuestionDo(
            @Field("accessToken") String accessToken,
            @Field("tid") String tid,
            @Field("content") String content);
}
