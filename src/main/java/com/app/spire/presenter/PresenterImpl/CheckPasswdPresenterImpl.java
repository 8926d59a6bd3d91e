/*
 * The same flow for a password check: the constructor fixes the view and a CheckPasswdModelImpl,
 * getCheckPasswd starts loading and the request, and the model replies through onSuccess or
 * onError on this object.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.CheckPasswdModel;
import com.app.spire.model.ModelImpl.CheckPasswdModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.CheckPasswdResult;
import com.app.spire.presenter.CheckPasswdPresenter;
import com.app.spire.view.CheckPasswdView;

/**
 * 检查密码是否正确
 */

public class CheckPasswdPresenterImpl implements CheckPasswdPresenter, CheckPasswdModel.CheckPasswdListener {
    CheckPasswdView checkPasswdView;
    CheckPasswdModel checkPasswdModel;

    public CheckPasswdPresenterImpl(CheckPasswdView checkPasswdView) {
        this.checkPasswdView = checkPasswdView;
        this.checkPasswdModel = new CheckPasswdModelImpl();
    }

    @Override
    public void getCheckPasswd(String access_token, String passwd) {
        checkPasswdView.showLoading();
        checkPasswdModel.getCheckPasswd(access_token, passwd, this);
    }

    @Override
    public void onDestroy() {
        // After this, any pending reply finds checkPasswdView null and is ignored.
        checkPasswdView.hideLoading();
        checkPasswdView = null;
    }

    @Override
    public void onSuccess(CheckPasswdResult checkPasswdResult) {
        if (checkPasswdView != null) {
            // Loading is hidden for both outcomes before the code branches on the result.
            checkPasswdView.hideLoading();
            if (checkPasswdResult != null) {
                checkPasswdView.getCheckPasswd(checkPasswdResult);
            } else {
                // With no result object, the status in Code.code goes to the shared handler.
                Code.handleHeaderCode(Code.code);
            }

        }
    }

    @Override
    public void onError() {
        if (checkPasswdView != null) {
            checkPasswdView.hideLoading();
            checkPasswdView.showError();
        }
    }
}
