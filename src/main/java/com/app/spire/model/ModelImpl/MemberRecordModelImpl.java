/*
 * Requests the record of a memberId with the access token and relays the MemberRecordResult to a
 * caller's listener. getMemberRecord stores the listener, builds the Retrofit Call and lets
 * BaseRequest handle it. The response listener below uses the stored listener to report success or
 * failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.MemberRecordModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.MemberRecordResult;
import com.app.spire.network.service.MemberRecordService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MemberRecordModelImpl implements MemberRecordModel {
    MemberRecordListener memberRecordListener;

    @Override
    public void getMemberRecord(String accessToken,String memberId, MemberRecordListener memberRecordListener) {
        // Assigned before handleResponse, because the response listener reads this field when it
        // fires, and a null value would throw NullPointerException there.
        this.memberRecordListener = memberRecordListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        MemberRecordService service = retrofit.create(MemberRecordService.class);
        Call<MemberRecordResult> call = service.getMemberRecord(accessToken,memberId);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(memberRecordResultResponseListener);
    }

    /**
     * Created when the object is built, so it already exists when getMemberRecord passes it on.
     */
    BaseRequest.ResponseListener<MemberRecordResult> memberRecordResultResponseListener = new BaseRequest.ResponseListener<MemberRecordResult>(){

        @Override
        public void onSuccess(MemberRecordResult memberRecordResult) {
            memberRecordListener.onSuccess(memberRecordResult);
        }

        @Override
        public void onFail() {
            memberRecordListener.onError();
        }
    };
}
