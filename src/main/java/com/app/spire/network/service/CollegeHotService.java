/*
 * Declares a POST with no form fields to the common module's collegeHot action, whose reply is
 * parsed as a CollegeHotResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.CollegeHotResult;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CollegeHotService {
    @POST("?m=common&a=collegeHot")
    Call<CollegeHotResult[]> getCollegeHot();
}
