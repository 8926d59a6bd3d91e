/*
 * Declares a department lookup by college id, reporting an array of results to the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.DepartmentResult;

public interface DepartmentModel {
    void getDepartment(String collegeID,DepartmentListener listener);

    interface DepartmentListener {
        void onSuccess(DepartmentResult[] response);
        void onError();
    }
}
