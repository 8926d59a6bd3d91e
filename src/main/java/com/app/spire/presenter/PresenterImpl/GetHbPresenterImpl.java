/*
 * Requests a GetHBResult for a token and a money amount through GetHbModelImpl and forwards it to
 * a GetHbView. The expected order is getGetHb, then a model callback, with onDestroy last.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.GetHbModel;
import com.app.spire.model.ModelImpl.GetHbModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.GetHBResult;
import com.app.spire.presenter.GetHbPresenter;
import com.app.spire.view.GetHbView;

public class GetHbPresenterImpl implements GetHbPresenter, GetHbModel.GetHbListener {
    GetHbView getHbView;
    GetHbModel getHbModel;

    public GetHbPresenterImpl(GetHbView getHbView) {
        this.getHbView = getHbView;
        getHbModel = new GetHbModelImpl();

    }

    @Override
    public void getGetHb(String access_token, String money) {
        getHbView.showLoading();
        getHbModel.getGetHb(access_token, money, this);
    }

    @Override
    public void onDestroy() {
        getHbView.hideLoading();
        getHbView = null;
    }

    @Override
    public void onSuccess(GetHBResult getHBResult) {
        // Callbacks check for a null view because the model may answer after onDestroy has cleared
        // it.
        if(getHbView !=null){
            getHbView.hideLoading();
            // A null result means failure, and the current static Code.code is passed to
            // handleHeaderCode.
            if (getHBResult != null) {
                getHbView.getGetHb(getHBResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (getHbView != null) {
            getHbView.hideLoading();
            getHbView.showError();
        }
    }

}
