/*
 * Declares a report submission with content and id, whose success carries an array of results.
 */
package com.app.spire.model;

import com.app.spire.network.result.ReportResult;

public interface ReportModel {
    void getReport(String token, String reportContent, String reportId, ReportListener listener);

    interface ReportListener {
        void onSuccess(ReportResult[] response);
        void onError();
    }
}
