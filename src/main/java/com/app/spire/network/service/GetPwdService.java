/*
 * Declares a Retrofit call that posts only a phone number to the common module's getPwd action, so
 * no access token is sent.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.GetPasswordResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetPwdService {
    @FormUrlEncoded
    @POST("?m=common&a=getPwd")
    Call<GetPasswordResult> getGetPassword(@Field("phone") String phone);
}
