/*
 * Declares a Retrofit call that posts the access token, the recipient's to_member_id and the
 * message text to the common module's sendPm action, returning one SendPmResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.SendPmResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SendPmService {
    @FormUrlEncoded
    @POST("?m=common&a=sendPm")
    Call<SendPmResult> getSendPm(
            @Field("accessToken") String accessToken,
            @Field("to_member_id") String to_member_id,
            @Field("message") String message);
}
