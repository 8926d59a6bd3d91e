/*
 * Declares a registration with phone, password, SMS code and its id, and push id, reported through
 * the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.RegisterResult;

public interface RegisterModel {
    void getRegister(String phone, String password, String phone_code, String phone_id, String registration_id,  RegisterListener listener);

    interface RegisterListener {
        void onSuccess(RegisterResult response);
        void onError();
    }
}
