/*
 * Screen contract that is handed a QuestionListsResult, plus ActivityView's loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.QuestionListsResult;

/**
 * 查看我的问题列表
 */
public interface QuestionListsView extends ActivityView{
    void getQuestionLists(QuestionListsResult questionListsResult);
}
