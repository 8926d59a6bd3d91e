/*
 * Declares a request to send a code to a phone number, reported through the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.PhoneCodeResult;

public interface PhoneCodeModel {
    void getPhoneCode(String phone,  PhoneCodeListener listener);

    interface PhoneCodeListener {
        void onSuccess(PhoneCodeResult response);
        void onError();
    }
}
