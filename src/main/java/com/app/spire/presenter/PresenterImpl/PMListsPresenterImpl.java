/*
 * Passes a token, page and perpage to PMListsModelImpl and forwards the resulting PMListsResult to
 * a PMListsView. getPMLists shows loading and registers this presenter as listener. Both callbacks
 * hide loading again and do nothing once onDestroy has nulled the view.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.PMListsModelImpl;
import com.app.spire.model.PMListsModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.PMListsResult;
import com.app.spire.presenter.PMListsPresenter;
import com.app.spire.view.PMListsView;

/**
 * Presenter for the PM lists, queried by token, page and perpage.
 */
public class PMListsPresenterImpl implements PMListsPresenter, PMListsModel.PMListsListener {
    PMListsView pmListsView;
    PMListsModel pmListsModel;

    public PMListsPresenterImpl(PMListsView pmListsView) {
        this.pmListsView = pmListsView;
        pmListsModel = new PMListsModelImpl();
    }

    @Override
    public void onDestroy() {
        pmListsView.hideLoading();
        pmListsView = null;
    }

    @Override
    public void onSuccess(PMListsResult pmListsResult) {
        if (pmListsView != null) {
            pmListsView.hideLoading();
            // A null result is the failure case, and the static Code.code goes to
            // handleHeaderCode.
            if (pmListsResult != null) {
                pmListsView.getPMLists(pmListsResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (pmListsView != null) {
            pmListsView.hideLoading();
            pmListsView.showError();
        }
    }

    /**
     * Only valid while the view is attached, since the view is used without a null check.
     */
    @Override
    public void getPMLists(String access_token, String page, String perpage) {
        pmListsView.showLoading();
        pmListsModel.getPMLists(access_token, page, perpage, this);
    }
}
