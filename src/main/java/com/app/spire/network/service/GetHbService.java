/*
 * Declares a Retrofit call that posts an access token and an amount, passed as a string, to the
 * member module's getHb action, returning a GetHBResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.GetHBResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetHbService {
    @FormUrlEncoded
    @POST("?m=member&a=getHb")
    Call<GetHBResult> getGetHb(
            @Field("accessToken") String accessToken,
            @Field("amount") String amount);
}
