/*
 * Resets a password from mobile number, new password, phone code and phone id, and reports the
 * result to the view. getResetPassword shows loading and hands this presenter to the model as the
 * listener. The model's onSuccess carries no payload, so the outcome comes from the static
 * Code.code. onError only hides loading and shows the error view.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.ResetPasswordModelImpl;
import com.app.spire.model.ResetPasswordModel;
import com.app.spire.network.code.Code;
import com.app.spire.presenter.ResetPasswordPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.ResetPasswordView;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter, ResetPasswordModel.ResetPasswordListener{
    ResetPasswordView resetPasswordView;
    ResetPasswordModel resetPasswordModel;

    public ResetPasswordPresenterImpl(ResetPasswordView resetPasswordView) {
        this.resetPasswordView = resetPasswordView;
        this.resetPasswordModel = new ResetPasswordModelImpl();
    }

    @Override
    public void getResetPassword(String mobile, String password, String phone_code, String phone_id) {
        resetPasswordView.showLoading();
        resetPasswordModel.getResetPassword(mobile,password,phone_code,phone_id,this);
    }



    @Override
    public void onDestroy() {
        this.resetPasswordView.hideLoading();
        this.resetPasswordView = null;
    }

    @Override
    public void onSuccess() {
        if(resetPasswordView!=null) {
            resetPasswordView.hideLoading();
            if(Code.code==1){
                ActivityUtils.toast("重置密码成功");
                resetPasswordView.getResetPassword();
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (resetPasswordView != null) {
            this.resetPasswordView.hideLoading();
            this.resetPasswordView.showError();
        }
    }
}
