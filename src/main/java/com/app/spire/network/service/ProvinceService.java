/*
 * Declares a POST with no form fields to the common module's province action, whose reply is
 * parsed as one ProvinceResult.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.ProvinceResult;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ProvinceService {
    @POST("?m=common&a=province")
    Call<ProvinceResult> getProvince();
}
