/*
 * Loads department data for one collegeId: getDepartment shows loading and calls a
 * DepartmentModelImpl with this as listener. The model later calls onSuccess with an array, or
 * onError.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.DepartmentModel;
import com.app.spire.model.ModelImpl.DepartmentModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.DepartmentResult;
import com.app.spire.presenter.DepartmentPresenter;
import com.app.spire.view.DepartmentView;

public class DepartmentPresenterImpl implements DepartmentPresenter, DepartmentModel.DepartmentListener {
    DepartmentView departmentView;
    DepartmentModel departmentModel;

    public DepartmentPresenterImpl(DepartmentView departmentView) {
        this.departmentView = departmentView;
        this.departmentModel = new DepartmentModelImpl();
    }

    @Override
    public void getDepartment(String collegeId) {
        // Uses the view without a null check; valid only while the view is attached.
        departmentView.showLoading();
        departmentModel.getDepartment(collegeId, this);
    }

    @Override
    public void onDestroy() {
        // Hides loading, then detaches the view; callbacks after this fail the null check and
        // return.
        departmentView.hideLoading();
        departmentView = null;
    }

    @Override
    public void onSuccess(DepartmentResult[] departmentResult) {
        if (departmentView != null) {
            departmentView.hideLoading();
            // A zero-length array is non-null and still reaches the view; only null falls through
            // to Code.handleHeaderCode with the static Code.code.
            if (departmentResult != null) {
                departmentView.getDepartment(departmentResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }

        }

    }

    @Override
    public void onError() {
        if (departmentView != null) {
            departmentView.hideLoading();
            departmentView.showError();
        }
    }
}
