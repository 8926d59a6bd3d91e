/*
 * Declares a vote on an answer by a user, reporting one result object or an error through the
 * listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.QuestionDoVoteResult;

public interface QuestionDoVoteModel {
    void getQuestionDoVote(String uid, String answerId, QuestionDoVoteListener listener);

    interface QuestionDoVoteListener {
        void onSuccess(QuestionDoVoteResult response);
        void onError();
    }
}
