/*
 * Declares a Retrofit call that posts the access token and a member_id to the member module's
 * memberRecord action, with the reply parsed as a MemberRecordResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.MemberRecordResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberRecordService {
    @FormUrlEncoded
    @POST("?m=member&a=memberRecord")
    Call<MemberRecordResult> getMemberRecord(
            @Field("accessToken") String accessToken,
            @Field("member_id") String member_id);
}
