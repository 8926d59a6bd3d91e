/*
 * Loads a page of the user's tasks (token, page, perpage) through MyTasksModelImpl and hands each
 * MyTasksResult to a MyTasksView. getMyTasksResult and onLoad make the same model call with this
 * presenter as listener. They differ only in whether the loading indicator is shown first.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.MyTasksModelImpl;
import com.app.spire.model.MyTasksModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.MyTasksResult;
import com.app.spire.presenter.MyTasksPresenter;
import com.app.spire.view.MyTasksView;

/**
 * 我的任务
 */
public class MyTasksPresenterImpl implements MyTasksPresenter, MyTasksModel.MyTasksListener {
    MyTasksView myTasksView;
    MyTasksModel myTasksModel;

    public MyTasksPresenterImpl(MyTasksView myTasksView){
        this.myTasksView = myTasksView;
        myTasksModel = new MyTasksModelImpl();
    }

    @Override
    public void onSuccess(MyTasksResult myTasksResult) {
        if(myTasksView != null){
            myTasksView.hideLoading();
            // A null result sends the static Code.code to handleHeaderCode.
            if (myTasksResult != null) {
                myTasksView.getMyTasks(myTasksResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (myTasksView != null) {
            myTasksView.hideLoading();
            myTasksView.showError();
        }
    }

    @Override
    public void getMyTasksResult(String access_token, String page, String perpage) {
        myTasksView.showLoading();
        myTasksModel.getMyTasks(access_token, page, perpage, this);
    }

    /**
     * No showLoading here, yet onSuccess and onError still call hideLoading on the view even
     * though nothing was shown.
     */
    @Override
    public void onLoad(String access_token, String page, String perpage) {
        myTasksModel.getMyTasks(access_token, page, perpage, this);
    }

    @Override
    public void onDestroy() {
        myTasksView.hideLoading();
        myTasksView = null;
    }

}
