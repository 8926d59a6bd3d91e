/*
 * Declares a Retrofit call that posts the access token and a tlid to the task module's vote action
 * and parses the reply as one VoteResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.VoteResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VoteService {
    @FormUrlEncoded
    @POST("?m=task&a=vote")
    Call<VoteResult> getVote(
            @Field("accessToken") String accessToken,
            @Field("tlid") String tlid);
}
