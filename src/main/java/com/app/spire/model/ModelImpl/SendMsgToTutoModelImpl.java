/*
 * Sends a message with a tuid and a wx_id under the caller's access token. It signals success or
 * failure to the listener and discards the response body.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.SendMsgToTutoModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.SendMsgToTutoResult;
import com.app.spire.network.service.SendMsgToTutoService;

public class SendMsgToTutoModelImpl implements SendMsgToTutoModel {

    SendMsgToTutoListener sendMsgToTutoListener;

    @Override
    public void getSendMsgToTuto(String access_token, String message, String tuid, String wx_id, SendMsgToTutoListener listener) {

        this.sendMsgToTutoListener = listener;

        SendMsgToTutoService sendMsgToTutoService = AppClient.retrofit().create(SendMsgToTutoService.class);
        BaseRequest request = new BaseRequest(sendMsgToTutoService.getSendMsgToTuto(access_token, message, tuid, wx_id));
        request.handleResponse(responseListener);

    }

    /**
     * The response is typed as an array of results, though only its arrival matters below.
     */
    BaseRequest.ResponseListener<SendMsgToTutoResult[]> responseListener = new BaseRequest.ResponseListener<SendMsgToTutoResult[]>() {

        @Override
        public void onSuccess(SendMsgToTutoResult[] sendMsgToTutoResults) {

            // The results array, even if empty, is ignored; onSuccess takes no arguments, so
            // success means only that a parsed response arrived.
            sendMsgToTutoListener.onSuccess();

        }

        @Override
        public void onFail() {

            sendMsgToTutoListener.onError();
        }
    };

}
