/*
 * Sends a report of a given type for an rid to the model and tells the view how it went. getReport
 * shows loading and registers this presenter as the listener. The model later calls onSuccess or
 * onError, which check the view field because onDestroy sets it to null.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.ReportModelImpl;
import com.app.spire.model.ReportModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.ReportResult;
import com.app.spire.presenter.ReportPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.ReportView;

/**
 * Presenter for submitting a report; on success the view is told after the toast.
 */
public class ReportPresenterImpl implements ReportPresenter, ReportModel.ReportListener {
    ReportModel reportModel;
    ReportView reportView;

    public ReportPresenterImpl(ReportView reportView) {
        this.reportView = reportView;
        this.reportModel = new ReportModelImpl();
    }

    @Override
    public void getReport(String access_token, String type, String rid) {
        this.reportView.showLoading();
        this.reportModel.getReport(access_token, type, rid, this);
    }

    @Override
    public void onDestroy() {
        this.reportView.hideLoading();
        this.reportView = null;
    }

    @Override
    public void onSuccess(ReportResult[] reportResults) {
        if (reportView != null) {
            reportView.hideLoading();
            if (Code.code == 1) {
                ActivityUtils.toast("举报成功");
                reportView.getReport();
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (reportView != null) {
            this.reportView.hideLoading();
            this.reportView.showError();
        }
    }
}
