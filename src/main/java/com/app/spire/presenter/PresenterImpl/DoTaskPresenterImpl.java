/*
 * Submits a task entry (token, task id, content and images) through DoTaskModelImpl and reports
 * the outcome to a DoTaskView. getDoTask shows the loading indicator and passes this presenter to
 * the model as its listener, so the model later calls onSuccess or onError. Success is judged by
 * the static Code.code, not by the returned array.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.DoTaskModel;
import com.app.spire.model.ModelImpl.DoTaskModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.DoTaskResult;
import com.app.spire.presenter.DoTaskPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.DoTaskView;

public class DoTaskPresenterImpl implements DoTaskPresenter, DoTaskModel.DoTaskListener {
    DoTaskView doTaskView;
    DoTaskModel doTaskModel;

    public DoTaskPresenterImpl(DoTaskView doTaskView){
        this.doTaskView = doTaskView;
        doTaskModel = new DoTaskModelImpl();
    }

    @Override
    public void onSuccess(DoTaskResult[] doTaskResult) {
        if(doTaskView != null){
            doTaskView.hideLoading();
            // A code of 1 counts as success. Any other value goes to Code.handleHeaderCode, and
            // the view is not told.
            if (Code.code == 1) {
                ActivityUtils.toast("提交成功");
                doTaskView.getDoTask();
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (doTaskView != null) {
            doTaskView.hideLoading();
            doTaskView.showError();
        }
    }

    @Override
    public void getDoTask(String access_token, String tid, String content, String imgs) {
        doTaskView.showLoading();
        doTaskModel.getDoTask(access_token, tid, content, imgs, this);
    }

    @Override
    public void onDestroy() {
        doTaskView.hideLoading();
        doTaskView = null;
    }

}
