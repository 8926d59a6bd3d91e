/*
 * Screen contract that is handed a QuestionDoVoteResult, plus ActivityView's loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.QuestionDoVoteResult;

public interface QuestionDoVoteView extends ActivityView {
    void getQuestionDoVote(QuestionDoVoteResult questionDoVoteResult);
}
