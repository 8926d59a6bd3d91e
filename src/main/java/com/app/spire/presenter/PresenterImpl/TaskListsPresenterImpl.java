/*
 * Loads pages of tasks and gives them to the view; unlike the other list loaders here, no access
 * token is passed. getTaskLists is the first load and shows loading. onLoad asks for more pages
 * without the indicator, and onSuccess hides it either way. onDestroy clears the view field, and
 * each callback checks it before use.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.TaskListsModelImpl;
import com.app.spire.model.TaskListsModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.TaskListsResult;
import com.app.spire.presenter.TaskListsPresenter;
import com.app.spire.view.TaskListsView;

public class TaskListsPresenterImpl implements TaskListsPresenter ,TaskListsModel.TaskListsListener {
    TaskListsModel taskListsModel;
    TaskListsView taskListsView;

    public TaskListsPresenterImpl(TaskListsView taskListsView) {
        this.taskListsView = taskListsView;
        this.taskListsModel = new TaskListsModelImpl();
    }

    @Override
    public void getTaskLists(String page, String perpage) {
        this.taskListsView.showLoading();
        this.taskListsModel.getTaskLists(page,perpage,this);
    }

    @Override
    public void onLoad(String page, String perpage) {
        this.taskListsModel.getTaskLists(page,perpage,this);
    }

    @Override
    public void onDestroy() {
        this.taskListsView.hideLoading();
        this.taskListsView = null;
    }

    @Override
    public void onSuccess(TaskListsResult taskListsResult) {
        if (taskListsView != null) {
            this.taskListsView.hideLoading();
            if (taskListsResult != null) {
                taskListsView.getTaskLists(taskListsResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (taskListsView != null) {
            this.taskListsView.hideLoading();
            this.taskListsView.showError();
        }
    }
}
