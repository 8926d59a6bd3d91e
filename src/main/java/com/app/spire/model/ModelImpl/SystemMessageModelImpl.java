/*
 * Fetches one page of system messages for an access token, using page and perpage strings. It
 * forwards the parsed result or a failure to the listener saved by getSystemMessage.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.SystemMessageModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.SystemMessageResult;
import com.app.spire.network.service.SystemMessageService;

public class SystemMessageModelImpl implements SystemMessageModel {

    SystemMessageListener systemMessageListener;


    @Override
    public void getSystemMessage(String access_token, String page, String perpage, SystemMessageListener listener) {

        this.systemMessageListener = listener;

        // Each call builds a new service implementation from the shared client, so apart from the
        // listener field no per-call state lives in this class.
        SystemMessageService systemMessageService = AppClient.retrofit().create(SystemMessageService.class);
        BaseRequest request = new BaseRequest(systemMessageService.getSystemMessage(access_token, page, perpage));
        request.handleResponse(systemMessageResultResponseListener);
    }

    BaseRequest.ResponseListener<SystemMessageResult> systemMessageResultResponseListener = new BaseRequest.ResponseListener<SystemMessageResult>() {

        @Override
        public void onSuccess(SystemMessageResult systemMessageResult) {

            systemMessageListener.onSuccess(systemMessageResult);
        }

        @Override
        public void onFail() {

            systemMessageListener.onError();
        }
    };
}
