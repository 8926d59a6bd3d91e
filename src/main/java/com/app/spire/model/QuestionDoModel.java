/*
 * Declares a question request by token, user and question id, whose success carries an array of
 * results.
 */
package com.app.spire.model;

import com.app.spire.network.result.QuestionDoResult;

public interface QuestionDoModel {
    void getQuestionDo(String token, String uid, String questionId, QuestionDoListener listener);

    interface QuestionDoListener {
        void onSuccess(QuestionDoResult[] response);
        void onError();
    }
}
