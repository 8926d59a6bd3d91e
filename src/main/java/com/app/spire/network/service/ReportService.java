/*
 * Declares a Retrofit call that posts the access token with a type and an rid to the common
 * module's report action, expecting a ReportResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.ReportResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportService {
    @FormUrlEncoded
    @POST("?m=common&a=report")
    Call<ReportResult[]> getReport(
            @Field("accessToken") String accessToken,
            @Field("type") String type,
            @Field("rid") String rid);
}
