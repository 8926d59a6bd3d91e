/*
 * Loads the account amount for an access token through MyAmountModelImpl and forwards the
 * MyAmountResult to a MyAmountView. getMyAmount shows loading and registers this presenter as
 * listener, and onSuccess and onError both hide it.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.MyAmountModelImpl;
import com.app.spire.model.MyAmountModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.MyAmountResult;
import com.app.spire.presenter.MyAmountPresenter;
import com.app.spire.view.MyAmountView;

/**
 * 我的余额
 */
public class MyAmountPresenterImpl implements MyAmountPresenter, MyAmountModel.MyAmountListener {
    /**
     * Presenter for the account amount.
     */
    MyAmountView myAmountView;
    /**
     * Created in the constructor, so each presenter has its own model.
     */
    MyAmountModel myAmountModel;

    public MyAmountPresenterImpl(MyAmountView myAmountView){
        this.myAmountView = myAmountView;
        myAmountModel = new MyAmountModelImpl();
    }

    @Override
    public void getMyAmount(String access_token) {
        myAmountView.showLoading();
        myAmountModel.getMyAmount(access_token, this);
    }

    /**
     * Once the view is nulled, late callbacks are ignored. getMyAmount would throw, so it is only
     * valid before this call.
     */
    @Override
    public void onDestroy() {
        myAmountView.hideLoading();
        myAmountView = null;
    }

    @Override
    public void onSuccess(MyAmountResult myAmountResult) {
        if(myAmountView != null){
            myAmountView.hideLoading();
            // A null result means failure, and the static Code.code goes to handleHeaderCode.
            if (myAmountResult != null) {
                myAmountView.getMyAmount(myAmountResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (myAmountView != null) {
            myAmountView.hideLoading();
            myAmountView.showError();
        }
    }

}
