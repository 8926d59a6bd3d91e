/*
 * Requests a phone code for a given phone number and relays the parsed result, or a bare failure,
 * to the listener saved by getPhoneCode.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.PhoneCodeModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.PhoneCodeResult;
import com.app.spire.network.service.PhoneCodeService;

public class PhoneCodeModelImpl implements PhoneCodeModel {

    PhoneCodeListener phoneCodeListener;

    @Override
    public void getPhoneCode(String phone, PhoneCodeListener listener) {

        this.phoneCodeListener = listener;

        // A fresh service implementation is created from the shared client on every call; only the
        // listener outlives the call.
        PhoneCodeService phoneCodeService = AppClient.retrofit().create(PhoneCodeService.class);
        BaseRequest request = new BaseRequest(phoneCodeService.getPhoneCode(phone));
        // The phone string is the only argument sent; no access token is involved.
        request.handleResponse(baseResultResponseListener);

    }

    BaseRequest.ResponseListener<PhoneCodeResult> baseResultResponseListener = new BaseRequest.ResponseListener<PhoneCodeResult>() {

        @Override
        public void onSuccess(PhoneCodeResult phoneCodeResult) {

            phoneCodeListener.onSuccess(phoneCodeResult);
        }

        @Override
        public void onFail() {

            phoneCodeListener.onError();
        }
    };
}
