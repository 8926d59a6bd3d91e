/*
 * Declares a Retrofit call that posts the access token with the current and new password to the
 * member module's changePasswd action.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.ChangePasswordResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChangePasswordService {
    /**
     * The Java parameter newPassword is sent under the form key new_password.
     */
    @FormUrlEncoded
    @POST("?m=member&a=changePasswd")
    Call<ChangePasswordResult> getChangePassword(
            @Field("accessToken") String accessToken,
            @Field("password") String password,
            @Field("new_password") String newPassword);
}
