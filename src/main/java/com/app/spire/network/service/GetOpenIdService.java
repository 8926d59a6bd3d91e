/*
 * Declares a Retrofit call that posts the access token together with unionid and openid to the
 * member module's getOpenId action, returning one GetOpenIdResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.GetOpenIdResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetOpenIdService {
    @FormUrlEncoded
    @POST("?m=member&a=getOpenId")
    Call<GetOpenIdResult> getGetOpenId(
            @Field("accessToken") String accessToken,
            @Field("unionid") String unionid,
            @Field("openid") String openid);
}
