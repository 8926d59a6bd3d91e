/*
 * Declares a Retrofit call that posts the query q to the common module's collegeSearch action and
 * parses the reply as a CollegeSearchResult array.
 */
package com.app.spire.network.service;

import com.app.spire.network.result.CollegeSearchResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CollegeSearchService {
    @FormUrlEncoded
    @POST("?m=common&a=collegeSearch")
    Call<CollegeSearchResult[]> getCollegeSearch(@Field("q") String q);
}
