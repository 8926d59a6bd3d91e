/*
 * Loads college data for a pid through a CollegeModelImpl it creates. getCollege marks the view as
 * loading, and the model's onSuccess or onError, run on this presenter, hide the loading again and
 * show data or an error.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.CollegeModel;
import com.app.spire.model.ModelImpl.CollegeModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.CollegeResult;
import com.app.spire.presenter.CollegePresenter;
import com.app.spire.view.CollegeView;

/**
 * 学院
 */

public class CollegePresenterImpl implements CollegePresenter, CollegeModel.CollegeListener {
    CollegeView collegeView;
    CollegeModel collegeModel;

    public CollegePresenterImpl(CollegeView collegeView) {
        this.collegeView = collegeView;
        this.collegeModel = new CollegeModelImpl();
    }

    @Override
    public void getCollege(String pid) {
        // Uses the view without a null check, so it expects onDestroy not to have been called yet.
        collegeView.showLoading();
        collegeModel.getCollege(pid, this);
    }

    @Override
    public void onDestroy() {
        collegeView.hideLoading();
        collegeView = null;
    }

    @Override
    public void onSuccess(CollegeResult collegeResult) {
        if (collegeView != null) {
            collegeView.hideLoading();
            if (collegeResult != null) {
                collegeView.getCollege(collegeResult);
            } else {
                // A null result bypasses the view; the shared Code handler gets the static code.
                Code.handleHeaderCode(Code.code);
            }

        }

    }

    @Override
    public void onError() {
        if (collegeView != null) {
            collegeView.hideLoading();
            collegeView.showError();
        }
    }
}
