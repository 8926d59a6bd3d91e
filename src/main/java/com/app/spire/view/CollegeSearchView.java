/*
 * Screen contract with one callback for an empty search and another for an array of
 * CollegeSearchResult.
 */
package com.app.spire.view;

import com.app.spire.network.result.CollegeSearchResult;

public interface CollegeSearchView extends ActivityView{
    void onNoSearchResult();
    void getCollegeSearch(CollegeSearchResult[] collegeSearchResults);
}
