/*
 * Declares a Retrofit call that posts the access token, a message, a tuid and a wx_id to the
 * member module's sendMsgToTutor action, expecting a SendMsgToTutoResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.SendMsgToTutoResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SendMsgToTutoService {
    @FormUrlEncoded
    @POST("?m=member&a=sendMsgToTutor")
    Call<SendMsgToTutoResult[]> getSendMsgToTuto(
            @Field("accessToken") String accessToken,
            @Field("message") String message,
            @Field("tuid") String tuid,
            @Field("wx_id") String wx_id);
}
