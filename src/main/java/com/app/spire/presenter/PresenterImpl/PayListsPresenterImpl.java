/*
 * Loads a page of pay records for a token, page and perpage through PayListsModelImpl and passes
 * each PayListsResult to a PayListsView. getPayLists shows loading before the request, while
 * onLoad sends the same request without it. Both register this presenter as listener, so replies
 * to either go through the same onSuccess.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.PayListsModelImpl;
import com.app.spire.model.PayListsModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.PayListsResult;
import com.app.spire.presenter.PayListsPresenter;
import com.app.spire.view.PayListsView;

public class PayListsPresenterImpl implements PayListsPresenter, PayListsModel.PayListsListener {
    PayListsView payListsView;
    PayListsModel payListsModel;

    public PayListsPresenterImpl(PayListsView payListsView) {
        this.payListsView = payListsView;
        payListsModel = new PayListsModelImpl();
    }

    @Override
    public void getPayLists(String access_token, String page, String perpage) {
        payListsView.showLoading();
        payListsModel.getPayLists(access_token, page, perpage, this);
    }

    /**
     * Skips showLoading, but onSuccess and onError still call hideLoading when the reply arrives.
     */
    @Override
    public void onLoad(String access_token, String page, String perpage) {
        payListsModel.getPayLists(access_token, page, perpage, this);
    }

    /**
     * Nulls the view. Neither request method checks for null, so both are only valid before this
     * call.
     */
    @Override
    public void onDestroy() {
        payListsView.hideLoading();
        payListsView = null;
    }

    @Override
    public void onSuccess(PayListsResult payListsResult) {
        if(payListsView != null){
            payListsView.hideLoading();
            // A null result hands the static Code.code to handleHeaderCode.
            if (payListsResult != null) {
                payListsView.getPayLists(payListsResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (payListsView != null) {
            payListsView.hideLoading();
            payListsView.showError();
        }
    }


}
