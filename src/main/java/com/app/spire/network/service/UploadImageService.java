/*
 * Declares a Retrofit call that posts the pics value as one form string to the common module's
 * uploadImage action, with no access token, returning an ImageResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.ImageResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UploadImageService {
    @FormUrlEncoded
    @POST("?m=common&a=uploadImage")
    Call<ImageResult> getUploadImage(@Field("pics") String pics);
}
