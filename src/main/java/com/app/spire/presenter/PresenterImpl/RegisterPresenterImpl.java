/*
 * Registers an account from phone number, password, phone code, phone id and push id, then tells
 * the view. getRegister shows loading and passes itself as the listener to the model. onSuccess or
 * onError arrive later and act only while the view is still set, since onDestroy clears it.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.R;
import com.app.spire.model.ModelImpl.RegisterModelImpl;
import com.app.spire.model.RegisterModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.RegisterResult;
import com.app.spire.presenter.RegisterPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.RegisterView;

public class RegisterPresenterImpl implements RegisterPresenter, RegisterModel.RegisterListener {
    RegisterView registerView;
    RegisterModel registerModel;

    public RegisterPresenterImpl(RegisterView registerView) {
        this.registerView = registerView;
        this.registerModel = new RegisterModelImpl();
    }

    @Override
    public void getRegister(String phone, String password, String phone_code, String phone_id,String push_id) {
        this.registerView.showLoading();
        this.registerModel.getRegister(phone,password,phone_code,phone_id,push_id,this);
    }

    @Override
    public void onDestroy() {
        this.registerView.hideLoading();
        this.registerView = null;
    }

    @Override
    public void onSuccess(RegisterResult registerResult) {
        if(registerView!=null){
            registerView.hideLoading();
            if(registerResult!=null){
                ActivityUtils.toast(R.string.register_success_txt);
                registerView.getRegister(registerResult);
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (registerView != null) {
            this.registerView.hideLoading();
            this.registerView.showError();
        }
    }

}
