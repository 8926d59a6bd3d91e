/*
 * Declares a Retrofit call that posts a message with the access token, img and wx_id to the common
 * module's feedback action, expecting a FeedBackResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.FeedBackResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackService {
    @FormUrlEncoded
    @POST("?m=common&a=feedback")
    Call<FeedBackResult[]> getFeedback(
            @Field("accessToken") String accessToken,
            @Field("message") String message,
            @Field("img") String img,
            @Field("wx_id") String wx_id);
}
