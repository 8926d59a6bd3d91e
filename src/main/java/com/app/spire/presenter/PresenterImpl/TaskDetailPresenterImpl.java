/*
 * Fetches the detail of one task by tid and gives it to the view. getTaskDetail shows loading and
 * registers this presenter as the model's listener. The reply comes back through onSuccess or
 * onError, and each first checks that onDestroy has not cleared the view.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.TaskDetailModelImpl;
import com.app.spire.model.TaskDetailModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.TaskDetailResult;
import com.app.spire.presenter.TaskDetailPresenter;
import com.app.spire.view.TaskDetailView;

public class TaskDetailPresenterImpl implements TaskDetailPresenter, TaskDetailModel.TaskDetailListener {
    TaskDetailModel taskDetailModel;
    TaskDetailView taskDetailView;

    public TaskDetailPresenterImpl(TaskDetailView taskDetailView) {
        this.taskDetailView = taskDetailView;
        this.taskDetailModel = new TaskDetailModelImpl();
    }

    @Override
    public void getTaskDetail(String access_token, String tid) {
        this.taskDetailView.showLoading();
        this.taskDetailModel.getTaskDetail(access_token,tid,this);
    }

    @Override
    public void onDestroy() {
        this.taskDetailView.hideLoading();
        this.taskDetailView = null;
    }

    @Override
    public void onSuccess(TaskDetailResult taskDetailResult) {
        if (taskDetailView != null) {
            this.taskDetailView.hideLoading();
            if (taskDetailResult != null) {
                taskDetailView.getTaskDetail(taskDetailResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (taskDetailView != null) {
            this.taskDetailView.hideLoading();
            this.taskDetailView.showError();
        }
    }
}
