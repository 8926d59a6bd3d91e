/*
 * Declares a Retrofit call that posts the access token and a tqid to the task module's qDoVote
 * action, returning one QuestionDoVoteResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.QuestionDoVoteResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionDoVoteService {
    @FormUrlEncoded
    @POST("?m=task&a=qDoVote")
    Call<QuestionDoVoteResult> getQuestionDoVote(
            @Field("accessToken") String accessToken,
            @Field("tqid") String tqid);
}
