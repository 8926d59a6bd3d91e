/*
 * Handles a password change: getChangePassword shows loading and sends the token and both
 * passwords to a ChangePasswordModelImpl created in the constructor, with this presenter as
 * listener. The model reports back through onSuccess or onError, and these act only while the view
 * is still attached.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ChangePasswordModel;
import com.app.spire.model.ModelImpl.ChangePasswordModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.ChangePasswordResult;
import com.app.spire.presenter.ChangePasswordPresenter;
import com.app.spire.view.ChangePasswordView;

/**
 * 更改密码
 */

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter, ChangePasswordModel.ChangePasswordListener {
    ChangePasswordView changePasswordView;
    ChangePasswordModel changePasswordModel;
    public ChangePasswordPresenterImpl(ChangePasswordView changePasswordView){
        this.changePasswordView = changePasswordView;
        this.changePasswordModel = new ChangePasswordModelImpl();
    }
    @Override
    public void getChangePassword(String access_token,String old_passwd, String new_passwd) {
        // Uses the view without a null check, so call it only before onDestroy.
        changePasswordView.showLoading();
        changePasswordModel.getChangePassword(access_token,old_passwd,new_passwd,this);
    }

    @Override
    public void onDestroy() {
        // Hides loading before nulling the view; callbacks that come later see null and do
        // nothing.
        changePasswordView.hideLoading();
        changePasswordView = null;
    }

    @Override
    public void onSuccess(ChangePasswordResult changePasswordResult) {
        if(changePasswordView != null){
            changePasswordView.hideLoading();
            if(changePasswordResult != null){
                changePasswordView.getChangePassword(changePasswordResult);

            }else{
                // With a null result the view is not told; Code.handleHeaderCode receives the
                // static Code.code.
                Code.handleHeaderCode(Code.code);
            }

        }
    }

    @Override
    public void onError() {
        if (changePasswordView != null) {
            changePasswordView.hideLoading();
            changePasswordView.showError();
        }
    }
}
