/*
 * Declares a search by name whose listener receives an array of results or an error.
 */
package com.app.spire.model;

import com.app.spire.network.result.CollegeSearchResult;

public interface CollegeSearchModel {
    void getCollegeSearch(String searchName, CollegeSearchListener listener);

    interface CollegeSearchListener {
        void onSuccess(CollegeSearchResult[] response);
        void onError();
    }
}
