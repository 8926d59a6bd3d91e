/*
 * Fetches member info for the access token and passes the MemberInfoResult to a caller's listener.
 * getMemberInfo saves the listener, builds the Call through Retrofit and hands it to BaseRequest.
 * The response listener reads the saved field to forward the result on success or call onError on
 * failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.MemberInfoModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.MemberInfoResult;
import com.app.spire.network.service.MemberInfoService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MemberInfoModelImpl implements MemberInfoModel {

    MemberInfoListener memberInfoListener;

    @Override
    public void getMemberInfo(String accessToken,MemberInfoListener memberInfoListener) {
        // A later call overwrites this field, and the shared response listener then reports to the
        // new listener.
        this.memberInfoListener = memberInfoListener;

        Retrofit retrofit = AppClient.retrofit();
        MemberInfoService service = retrofit.create(MemberInfoService.class);
        Call<MemberInfoResult> call = service.getMemberInfo(accessToken);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(baseResultResponseListener);
    }

    BaseRequest.ResponseListener<MemberInfoResult> baseResultResponseListener = new BaseRequest.ResponseListener<MemberInfoResult>() {

        @Override
        public void onSuccess(MemberInfoResult memberInfoResult) {
            memberInfoListener.onSuccess(memberInfoResult);
        }

        @Override
        public void onFail() {
            memberInfoListener.onError();
        }
    };
}
