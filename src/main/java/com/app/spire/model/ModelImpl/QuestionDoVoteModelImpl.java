/*
 * Calls the vote service with an access token and a tqid. It reports the parsed result, or a
 * failure without detail, to the listener stored by getQuestionDoVote.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.QuestionDoVoteModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.QuestionDoVoteResult;
import com.app.spire.network.service.QuestionDoVoteService;

public class QuestionDoVoteModelImpl implements QuestionDoVoteModel {

    QuestionDoVoteListener questionDoVoteListener;

    @Override
    public void getQuestionDoVote(String access_token, String tqid, QuestionDoVoteListener listener) {

        // Stored rather than passed along because the callback object is an instance field built
        // once; the newest listener receives all later answers.
        this.questionDoVoteListener = listener;

        QuestionDoVoteService questionDoVoteService = AppClient.retrofit().create(QuestionDoVoteService.class);
        BaseRequest request = new BaseRequest(questionDoVoteService.getQuestionDoVote(access_token, tqid));
        request.handleResponse(questionDoVoteResultResponseListener);

    }

    BaseRequest.ResponseListener<QuestionDoVoteResult> questionDoVoteResultResponseListener = new BaseRequest.ResponseListener<QuestionDoVoteResult>() {

        @Override
        public void onSuccess(QuestionDoVoteResult questionDoVoteResult) {

            questionDoVoteListener.onSuccess(questionDoVoteResult);
        }

        @Override
        public void onFail() {

            // No cause reaches the listener, since onFail takes no argument and onError is called
            // with none.
            questionDoVoteListener.onError();
        }
    };
}
