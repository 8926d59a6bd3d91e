/*
 * Requests a verification code for a mobile number through PhoneCodeModelImpl and reports to a
 * PhoneCodeView. getPhoneCode shows loading and registers this presenter as listener, and
 * onSuccess and onError hide loading once the model answers.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.R;
import com.app.spire.model.ModelImpl.PhoneCodeModelImpl;
import com.app.spire.model.PhoneCodeModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.PhoneCodeResult;
import com.app.spire.presenter.PhoneCodePresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.PhoneCodeView;

public class PhoneCodePresenterImpl implements PhoneCodePresenter, PhoneCodeModel.PhoneCodeListener {
    PhoneCodeView phoneCodeView;
    PhoneCodeModel phoneCodeModel;

    public PhoneCodePresenterImpl(PhoneCodeView phoneCodeView) {
        this.phoneCodeView = phoneCodeView;
        phoneCodeModel = new PhoneCodeModelImpl();

    }

    @Override
    public void onError() {
        if (phoneCodeView != null) {
            phoneCodeView.hideLoading();
            phoneCodeView.showError();
        }
    }

    @Override
    public void getPhoneCode(String mobile) {
        phoneCodeView.showLoading();
        phoneCodeModel.getPhoneCode(mobile, this);
    }

    /**
     * After this the view is null, so callbacks are skipped and getPhoneCode must not be called.
     */
    @Override
    public void onDestroy() {
        phoneCodeView.hideLoading();
        phoneCodeView = null;
    }

    @Override
    public void onSuccess(PhoneCodeResult phoneCodeResult) {
        if(phoneCodeView != null){
            phoneCodeView.hideLoading();
            // A non-null result toasts the code_had_send_txt string resource and then passes the
            // result to the view. A null result sends the static Code.code to handleHeaderCode.
            if (phoneCodeResult != null) {
                ActivityUtils.toast(R.string.code_had_send_txt);
                phoneCodeView.getPhoneCode(phoneCodeResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }
}
