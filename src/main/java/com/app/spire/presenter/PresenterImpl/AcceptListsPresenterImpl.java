/*
 * Connects an AcceptListsView to a model it creates: getAcceptLists shows loading and passes
 * itself to the model as listener, and the model answers through onSuccess or onError. onDestroy
 * nulls the view, and both callbacks check for null, so answers that arrive after it are dropped.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.AcceptListsModel;
import com.app.spire.model.ModelImpl.AcceptListsModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.AcceptListsResult;
import com.app.spire.presenter.AcceptListsPresenter;
import com.app.spire.view.AcceptListsView;

public class AcceptListsPresenterImpl implements AcceptListsPresenter,AcceptListsModel.AcceptListsListener{
    AcceptListsView acceptListsView;
    AcceptListsModel acceptListsModel;
    public AcceptListsPresenterImpl(AcceptListsView acceptListsView){
        this.acceptListsView = acceptListsView;
        this.acceptListsModel = new AcceptListsModelImpl();
    }

    @Override
    public void onSuccess(AcceptListsResult acceptListsResult) {
        if(acceptListsView != null){
            acceptListsView.hideLoading();
            if(acceptListsResult != null){
                acceptListsView.getAcceptLists(acceptListsResult);
            }else{
                // On a null result the view gets nothing; the status in the static Code.code goes
                // to the shared handler.
                Code.handleHeaderCode(Code.code);
            }
        }

    }

    @Override
    public void onError() {
        if (acceptListsView != null) {
            acceptListsView.hideLoading();
            acceptListsView.showError();
        }
    }

    @Override
    public void getAcceptLists(String access_token, String tid, String question_or_answer, String page, String perpage) {
        acceptListsView.showLoading();
        acceptListsModel.getAcceptLists(access_token,tid,question_or_answer,page,perpage,this);
    }

    /**
     * Skips showLoading but uses the same callbacks, and those still call hideLoading.
     */
    @Override
    public void onLoad(String access_token, String tid, String question_or_answer, String page, String perpage) {
        acceptListsModel.getAcceptLists(access_token,tid,question_or_answer,page,perpage,this);
    }

    /**
     * Call this after the last request: getAcceptLists and a repeated onDestroy both need a
     * non-null view.
     */
    @Override
    public void onDestroy() {
        acceptListsView.hideLoading();
        acceptListsView = null;
    }
}
