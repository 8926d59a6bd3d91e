/*
 * Fetches follow-task data for a task id and accept value through FollowTaskModelImpl and passes
 * it to a FollowTaskView. getFollowTask shows loading and registers this presenter as the
 * listener, and onSuccess and onError hide loading again.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.FollowTaskModel;
import com.app.spire.model.ModelImpl.FollowTaskModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.FollowTaskResult;
import com.app.spire.presenter.FollowTaskPresenter;
import com.app.spire.view.FollowTaskView;

public class FollowTaskPresenterImpl implements FollowTaskPresenter, FollowTaskModel.FollowTaskListener {
    FollowTaskView followTaskView;
    FollowTaskModel followTaskModel;

    public FollowTaskPresenterImpl(FollowTaskView followTaskView) {
        this.followTaskView = followTaskView;
        followTaskModel = new FollowTaskModelImpl();
    }

    @Override
    public void getFollowTask(String access_token, String tid, String accept) {
        followTaskView.showLoading();
        followTaskModel.getFollowTask(access_token, tid, accept, this);
    }

    /**
     * Hides loading, then drops the view reference. getFollowTask dereferences the view without a
     * check, so it is only valid before this call.
     */
    @Override
    public void onDestroy() {
        followTaskView.hideLoading();
        followTaskView = null;
    }

    @Override
    public void onSuccess(FollowTaskResult followTaskResult) {
        if(followTaskView != null){
            followTaskView.hideLoading();
            // A null result is the failure case: the static Code.code is then handed to
            // handleHeaderCode instead of the view.
            if (followTaskResult != null) {
                followTaskView.getFollowTask(followTaskResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (followTaskView != null) {
            followTaskView.hideLoading();
            followTaskView.showError();
        }
    }

}
