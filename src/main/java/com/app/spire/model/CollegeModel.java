/*
 * Declares a college lookup by province id, delivering one result or an error callback.
 */
package com.app.spire.model;

import com.app.spire.network.result.CollegeResult;

public interface CollegeModel {
    void getCollege(String provinceId, CollegeListener listener);

    interface CollegeListener {
        void onSuccess(CollegeResult response);
        void onError();
    }
}
