/*
 * Declares a paged question list lookup by token and task id, with a single result delivered to
 * the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.QuestionListsResult;

public interface QuestionListsModel {
    void getQuestionLists(String access_token, String tid, String page, String perpage, QuestionListsListener listener);

    interface QuestionListsListener {
        void onSuccess(QuestionListsResult response);
        void onError();
    }
}
