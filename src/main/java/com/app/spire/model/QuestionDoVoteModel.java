/*
 * Declares a vote on an answer by a token, reporting one result object or an error through the
 * listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.QuestionDoVoteResult;

public interface QuestionDoVoteModel {
    void getQuestionDoVote(String access_token, String tqid, QuestionDoVoteListener listener);

    interface QuestionDoVoteListener {
        void onSuccess(QuestionDoVoteResult response);
        void onError();
    }
}
