/*
 * Loads a page of PM lists for an access token, with page and perpage passed through as strings.
 * It reports success with the parsed result, or failure without detail, to a listener.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.PMListsModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.PMListsResult;
import com.app.spire.network.service.PMListsService;

public class PMListsModelImpl implements PMListsModel {
    PMListsListener pmListsListener;


    @Override
    public void getPMLists(String access_token, String page, String perpage, PMListsListener listener) {

        this.pmListsListener = listener;

        PMListsService pmListsService = AppClient.retrofit().create(PMListsService.class);
        BaseRequest request = new BaseRequest(pmListsService.getPMLists(access_token, page, perpage));
        request.handleResponse(pmListsResultResponseListener);

    }

    /**
     * Created once per instance and reused for every request. It reads pmListsListener when a
     * callback runs, so a null listener throws at that point.
     */
    BaseRequest.ResponseListener<PMListsResult> pmListsResultResponseListener = new BaseRequest.ResponseListener<PMListsResult>() {

        @Override
        public void onSuccess(PMListsResult pmListsResult) {

            pmListsListener.onSuccess(pmListsResult);
        }

        @Override
        public void onFail() {

            pmListsListener.onError();
        }
    };
}
