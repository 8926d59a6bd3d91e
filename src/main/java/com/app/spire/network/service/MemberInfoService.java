/*
 * Declares a Retrofit call that posts the access token to the member module's memberInfo action
 * and parses the reply as one MemberInfoResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.MemberInfoResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberInfoService {
    @FormUrlEncoded
    @POST("?m=member&a=memberInfo")
    Call<MemberInfoResult> getMemberInfo(@Field("accessToken") String accessToken);
}
