/*
 * Sends a vote request for a tlid through a Retrofit-built VoteService and reports the outcome to
 * a caller's VoteListener. getVote stores the listener, builds the call and hands it to
 * BaseRequest, and BaseRequest passes success or failure to the shared response listener, which
 * forwards it.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.VoteModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.VoteResult;
import com.app.spire.network.service.VoteService;

public class VoteModelImpl implements VoteModel {

    /**
     * Overwritten by each getVote call, so results go to whichever listener was stored last;
     * onFail is reported as onError.
     */
    VoteListener voteListener;
    @Override
    public void getVote(String accessToken, String tlid, VoteListener voteListener) {
        this.voteListener =voteListener;
        VoteService voteService = AppClient.retrofit().create(VoteService.class);
        BaseRequest<VoteResult> baseRequest = new BaseRequest<>(voteService.getVote(accessToken,tlid));
        baseRequest.handleResponse(voteResultResponseListener);
    }
    BaseRequest.ResponseListener<VoteResult> voteResultResponseListener = new BaseRequest.ResponseListener<VoteResult>() {
        @Override
        public void onSuccess(VoteResult voteResult) {
            voteListener.onSuccess(voteResult);
        }

        @Override
        public void onFail() {
            voteListener.onError();
        }
    };
}
