package com.app.spire.model;

import com.app.spire.network.result.LoginResult;

public interface LoginModel {
    void getLogin(String phone, String password, String registrationId,  LoginListener listener);

    interface LoginListener {
        void onSuccess(LoginResult response);
        void onError();
    }
}
