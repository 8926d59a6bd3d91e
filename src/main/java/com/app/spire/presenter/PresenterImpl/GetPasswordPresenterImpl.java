/*
 * Asks GetPasswordModelImpl to start password recovery for a mobile number and tells a
 * GetPasswordView the outcome. getGetPassword shows loading and registers this presenter as
 * listener. onSuccess carries no data, so success rests on Code.code alone.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.GetPasswordModel;
import com.app.spire.model.ModelImpl.GetPasswordModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.presenter.GetPasswordPresenter;
import com.app.spire.view.GetPasswordView;

public class GetPasswordPresenterImpl implements GetPasswordPresenter, GetPasswordModel.GetPasswordListener {

    GetPasswordModel getPasswordModel;
    GetPasswordView getPasswordView;

    public GetPasswordPresenterImpl(GetPasswordView getPasswordView) {
        this.getPasswordView = getPasswordView;
        getPasswordModel = new GetPasswordModelImpl();

    }

    @Override
    public void getGetPassword(String mobile) {
        getPasswordView.showLoading();
        getPasswordModel.getGetPassword(mobile, this);
    }

    /**
     * Clears the view. getGetPassword dereferences it without a check, so it is only valid before
     * this call.
     */
    @Override
    public void onDestroy() {
        getPasswordView.hideLoading();
        getPasswordView = null;
    }

    @Override
    public void onSuccess() {
        if(getPasswordView != null){
            getPasswordView.hideLoading();
            // Code 1 calls the view; any other code goes to handleHeaderCode.
            if (Code.code == 1) {
                getPasswordView.getGetPassword();
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (getPasswordView != null) {
            getPasswordView.hideLoading();
            getPasswordView.showError();
        }
    }

}
