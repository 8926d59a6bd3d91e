/*
 * Calls the report service with an access token, a type and an rid. It delivers the response,
 * parsed as an array, to the listener, or calls onError.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.ReportModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.ReportResult;
import com.app.spire.network.service.ReportService;

public class ReportModelImpl implements ReportModel {

    ReportListener reportListener;

    @Override
    public void getReport(String access_token, String type, String rid, ReportListener listener) {
        // Set before the request starts because the response listener reads it when either
        // callback runs.
        this.reportListener = listener;

        ReportService reportService = AppClient.retrofit().create(ReportService.class);
        BaseRequest request = new BaseRequest(reportService.getReport(access_token,type,rid));
        request.handleResponse(reportResultResponseListener);
    }

    BaseRequest.ResponseListener<ReportResult[]> reportResultResponseListener = new BaseRequest.ResponseListener<ReportResult[]>() {

        @Override
        public void onSuccess(ReportResult[] reportResults) {

            // The whole array goes through; an empty one still counts as success.
            reportListener.onSuccess(reportResults);
        }

        @Override
        public void onFail() {

            reportListener.onError();
        }
    };


}
