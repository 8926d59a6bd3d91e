/*
 * Declares a parameterless lookup whose success callback carries an array of results.
 */
package com.app.spire.model;

import com.app.spire.network.result.CollegeHotResult;

public interface CollegeHotModel {
    void getCollegeHot(CollegeHotListener listener);

    interface CollegeHotListener {
        void onSuccess(CollegeHotResult[] response);
        void onError();
    }
}
