/*
 * Declares a Retrofit call that posts a provinceID form field to the common module's city action
 * and yields one CityResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.CityResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CityService {
    @FormUrlEncoded
    @POST("?m=common&a=city")
    Call<CityResult> getCity(@Field("provinceID") String provinceID);
}
