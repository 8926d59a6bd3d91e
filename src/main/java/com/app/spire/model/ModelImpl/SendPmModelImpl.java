/*
 * Sends a message to to_member_id under an access token and passes the parsed reply, or a bare
 * failure, to the listener. The entry method is onSendPm while the service method is getSendPm.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.SendPmModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.SendPmResult;
import com.app.spire.network.service.SendPmService;

public class SendPmModelImpl implements SendPmModel {

    SendPmListener sendPmListener;

    @Override
    public void onSendPm(String access_token, String to_member_id, String message, SendPmListener listener) {

        // Must be assigned before handleResponse, as the shared callback dereferences this field
        // when the answer comes.
        this.sendPmListener = listener;

        SendPmService sendPmService = AppClient.retrofit().create(SendPmService.class);
        BaseRequest request = new BaseRequest(sendPmService.getSendPm(access_token, to_member_id, message));
        request.handleResponse(sendPmResultResponseListener);
    }

    BaseRequest.ResponseListener<SendPmResult> sendPmResultResponseListener = new BaseRequest.ResponseListener<SendPmResult>() {

        @Override
        public void onSuccess(SendPmResult sendPmResult) {

            sendPmListener.onSuccess(sendPmResult);
        }

        @Override
        public void onFail() {

            sendPmListener.onError();
        }
    };
}
