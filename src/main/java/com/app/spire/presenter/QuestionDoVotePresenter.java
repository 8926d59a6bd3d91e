/*
 * Keyed by a qid rather than a tid, plus the access token.
 */
package com.app.spire.presenter;

/**
 * 追问追答投票
 */

public interface QuestionDoVotePresenter extends Presenter {
    void getQuestionDoVote(String access_token,String qid);
}
