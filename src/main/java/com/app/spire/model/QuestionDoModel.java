/*
 * Declares a question on a task by token and task id, whose success carries an array of results.
 */
package com.app.spire.model;

import com.app.spire.network.result.QuestionDoResult;

public interface QuestionDoModel {
    void getQuestionDo(String access_token, String tid, String content, QuestionDoListener listener);

    interface QuestionDoListener {
        void onSuccess(QuestionDoResult[] response);
        void onError();
    }
}
