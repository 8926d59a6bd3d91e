/*
 * Fetches one page of questions for a tid, given an access token and page and perpage strings. It
 * forwards the parsed result or a failure to the caller's listener.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.QuestionListsModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.QuestionListsResult;
import com.app.spire.network.service.QuestionListsService;

public class QuestionListsModelImpl implements QuestionListsModel {

    QuestionListsListener questionListsListener;

    @Override
    public void getQuestionLists(String access_token, String tid, String page, String perpage, QuestionListsListener listener) {

        this.questionListsListener = listener;

        QuestionListsService questionListsService = AppClient.retrofit().create(QuestionListsService.class);
        // The arguments go to the service in the order received: token, tid, page, perpage.
        // Swapping the two paging strings would still compile, since both are String.
        BaseRequest request = new BaseRequest(questionListsService.getQuestionLists(access_token, tid, page, perpage));
        request.handleResponse(questionListsResultResponseListener);

    }

    BaseRequest.ResponseListener<QuestionListsResult> questionListsResultResponseListener = new BaseRequest.ResponseListener<QuestionListsResult>() {

        @Override
        public void onSuccess(QuestionListsResult questionListsResult) {

            // Hands the parsed result over as is.
            questionListsListener.onSuccess(questionListsResult);
        }

        @Override
        public void onFail() {

            questionListsListener.onError();
        }
    };
}
