/*
 * Declares a Retrofit call that posts the access token to the member module's myAmount action and
 * parses the reply as one MyAmountResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.MyAmountResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyAmountService {
    @FormUrlEncoded
    @POST("?m=member&a=myAmount")
    Call<MyAmountResult> getMyAmount(
            @Field("accessToken") String accessToken);
}
