/*
 * Declares a Retrofit call that posts a phone number, without any access token, to the common
 * module's phoneCode action and returns a PhoneCodeResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.PhoneCodeResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhoneCodeService {
    @FormUrlEncoded
    @POST("?m=common&a=phoneCode")
    Call<PhoneCodeResult> getPhoneCode(@Field("phone") String phone);
}
