/*
 * Requests the accept lists for a tid, type, page and perpage through Retrofit and passes the
 * outcome back to the caller's listener. getAcceptLists stores that listener in a field, builds
 * the Call and hands it to BaseRequest along with the shared response listener. When BaseRequest
 * reports back, the response listener reads the field to forward onSuccess or onError.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.AcceptListsModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.AcceptListsResult;
import com.app.spire.network.service.AcceptListsService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AcceptListsModelImpl implements AcceptListsModel {

    AcceptListsListener acceptListsListener;

    @Override
    public void getAcceptLists(String accessToken, String tid,String type,String page,String perpage,AcceptListsListener acceptListsListener) {
        // Stored before handleResponse runs, because the response listener reads this field rather
        // than the argument when it reports back.
        this.acceptListsListener = acceptListsListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        AcceptListsService service = retrofit.create(AcceptListsService.class);
        Call<AcceptListsResult> call = service.getAcceptLists(accessToken,tid,type,page,perpage);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(baseResultResponseListener);
    }

    BaseRequest.ResponseListener<AcceptListsResult> baseResultResponseListener = new BaseRequest.ResponseListener<AcceptListsResult>() {

        @Override
        public void onSuccess(AcceptListsResult acceptListsResult) {
            acceptListsListener.onSuccess(acceptListsResult);
        }

        @Override
        public void onFail() {
            acceptListsListener.onError();
        }
    };
}
