/*
 * Declares a Retrofit call that posts phone, password, phone_code and phone_id, with no access
 * token, to the member module's resetPasswd action, and parses the reply as a ResetPasswordResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.ResetPasswordResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResetPasswordService {
    @FormUrlEncoded
    @POST("?m=member&a=resetPasswd")
    Call<ResetPasswordResult> getResetPassword(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("phone_code") String phone_code,
            @Field("phone_id") String phone_id);
}
