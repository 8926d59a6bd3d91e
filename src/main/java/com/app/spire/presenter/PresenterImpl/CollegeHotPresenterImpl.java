/*
 * Fetches the parameterless college-hot list: getCollegeHot shows loading and calls a
 * CollegeHotModelImpl with this as listener. Replies come back through onSuccess, as an array, or
 * through onError.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.CollegeHotModel;
import com.app.spire.model.ModelImpl.CollegeHotModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.CollegeHotResult;
import com.app.spire.presenter.CollegeHotPresenter;
import com.app.spire.view.CollegeHotView;

public class CollegeHotPresenterImpl implements CollegeHotPresenter, CollegeHotModel.CollegeHotListener {
    CollegeHotView collegeHotView;
    CollegeHotModel collegeHotModel;

    public CollegeHotPresenterImpl(CollegeHotView collegeHotView) {
        this.collegeHotView = collegeHotView;
        this.collegeHotModel = new CollegeHotModelImpl();
    }

    @Override
    public void getCollegeHot() {
        collegeHotView.showLoading();
        collegeHotModel.getCollegeHot(this);
    }

    @Override
    public void onDestroy() {
        // Clearing the view here is what makes the null checks in both callbacks drop late
        // replies.
        collegeHotView.hideLoading();
        collegeHotView = null;
    }

    /**
     * Only a null array counts as failure; an empty array is still passed to the view.
     */
    @Override
    public void onSuccess(CollegeHotResult[] collegeHotResult) {
        if (collegeHotView != null) {
            collegeHotView.hideLoading();
            if (collegeHotResult != null) {
                collegeHotView.getCollegeHot(collegeHotResult);
            } else {
                // In the null case the static Code.code decides the handling, not the view.
                Code.handleHeaderCode(Code.code);
            }

        }

    }

    @Override
    public void onError() {
        if (collegeHotView != null) {
            collegeHotView.hideLoading();
            collegeHotView.showError();
        }
    }
}
