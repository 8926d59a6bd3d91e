/*
 * Requests a page of pay lists and forwards the response to a listener. The caller's listener is
 * kept in a field because the callback object below is built with the instance, not per call. That
 * field is the only way the callback can reach the caller.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.PayListsModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.PayListsResult;
import com.app.spire.network.service.PayListsService;

public class PayListsModelImpl implements PayListsModel {

    PayListsListener payListsListener;


    @Override
    public void getPayLists(String access_token, String page, String perpage, PayListsListener listener) {

        this.payListsListener = listener;

        PayListsService payListsService = AppClient.retrofit().create(PayListsService.class);
        BaseRequest request = new BaseRequest(payListsService.getPayLists(access_token, page, perpage));
        request.handleResponse(payListsResultResponseListener);
    }

    BaseRequest.ResponseListener<PayListsResult> payListsResultResponseListener = new BaseRequest.ResponseListener<PayListsResult>() {

        @Override
        public void onSuccess(PayListsResult payListsResult) {

            payListsListener.onSuccess(payListsResult);
        }

        // onFail brings no cause, and none is passed on to onError.
        @Override
        public void onFail() {

            payListsListener.onError();
        }
    };
}
