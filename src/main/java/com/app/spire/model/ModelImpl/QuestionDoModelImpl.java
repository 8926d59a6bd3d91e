/*
 * Follows the same pattern as the other models: the listener is stored on each call, and a single
 * response listener built with the instance forwards the outcome.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.QuestionDoModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.QuestionDoResult;
import com.app.spire.network.service.QuestionDoService;

/**
 * Submits content for the given tid and passes the result array from the response to the
 * listener.
 */
public class QuestionDoModelImpl implements QuestionDoModel {
    QuestionDoListener questionDoListener;

    @Override
    public void getQuestionDo(String access_token, String tid, String content, QuestionDoListener listener) {

        // A second call before the first answers replaces this, and both answers then reach the
        // newer listener.
        this.questionDoListener = listener;

        QuestionDoService questionDoService = AppClient.retrofit().create(QuestionDoService.class);
        BaseRequest request = new BaseRequest(questionDoService.getQuestionDo(access_token, tid, content));
        request.handleResponse(questionDoResultResponseListener);
    }

    /**
     * The listener's type parameter is an array, so success delivers QuestionDoResult[] rather
     * than a single object, and an empty array still arrives through onSuccess.
     */
    BaseRequest.ResponseListener<QuestionDoResult[]> questionDoResultResponseListener = new BaseRequest.ResponseListener<QuestionDoResult[]>() {

        @Override
        public void onSuccess(QuestionDoResult[] questionDoResults) {

            questionDoListener.onSuccess(questionDoResults);
        }

        @Override
        public void onFail() {

            questionDoListener.onError();
        }
    };
}
