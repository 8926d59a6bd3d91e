/*
 * Declares a question list lookup by token, user, question id and fee id, with a single result
 * delivered to the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.QuestionListsResult;

public interface QuestionListsModel {
    void getQuestionLists(String token, String uid, String questionId, String feeId, QuestionListsListener listener);

    interface QuestionListsListener {
        void onSuccess(QuestionListsResult response);
        void onError();
    }
}
