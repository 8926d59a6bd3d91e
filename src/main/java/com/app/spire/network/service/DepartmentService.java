/*
 * Declares a Retrofit call that posts a collegeID to the common module's department action and
 * parses the reply as a DepartmentResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.DepartmentResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DepartmentService {
    @FormUrlEncoded
    @POST("?m=common&a=department")
    Call<DepartmentResult[]> getDepartment(@Field("collegeID") String collegeID);
}
