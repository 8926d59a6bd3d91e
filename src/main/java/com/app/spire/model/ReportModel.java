/*
 * Declares a report submission with type and id, whose success carries an array of results.
 */
package com.app.spire.model;

import com.app.spire.network.result.ReportResult;

public interface ReportModel {
    void getReport(String access_token, String type, String rid, ReportListener listener);

    interface ReportListener {
        void onSuccess(ReportResult[] response);
        void onError();
    }
}
