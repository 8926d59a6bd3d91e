/*
 * Loads pages of system messages and passes each result to the view. getSystemMessage is for the
 * first load and shows the loading indicator. onLoad requests more pages with the same model call
 * but no indicator. onSuccess hides loading in both cases, and all callbacks are ignored once
 * onDestroy has set the view to null.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.SystemMessageModelImpl;
import com.app.spire.model.SystemMessageModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.SystemMessageResult;
import com.app.spire.presenter.SystemMessagePresenter;
import com.app.spire.view.SystemMessageView;

public class SystemMessagePresenterImpl implements SystemMessagePresenter, SystemMessageModel.SystemMessageListener {
    SystemMessageModel systemMessageModel;
    SystemMessageView systemMessageView;

    public SystemMessagePresenterImpl(SystemMessageView systemMessageView) {
        this.systemMessageView = systemMessageView;
        this.systemMessageModel = new SystemMessageModelImpl();
    }

    @Override
    public void getSystemMessage(String access_token, String page, String perpage) {
        this.systemMessageView.showLoading();
        this.systemMessageModel.getSystemMessage(access_token,page,perpage,this);
    }

    @Override
    public void onLoad(String access_token, String page, String perpage) {
        this.systemMessageModel.getSystemMessage(access_token,page,perpage,this);
    }

    @Override
    public void onDestroy() {
        this.systemMessageView.hideLoading();
        this.systemMessageView = null;
    }

    @Override
    public void onSuccess(SystemMessageResult systemMessageResult) {
        if(systemMessageView!=null){
            this.systemMessageView.hideLoading();
            if(systemMessageResult!=null){
                systemMessageView.getSystemMessage(systemMessageResult);
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (systemMessageView != null) {
            this.systemMessageView.hideLoading();
            this.systemMessageView.showError();
        }
    }
}
