/*
 * Passes a tlid and an int position together with the access token.
 */
package com.app.spire.presenter;

/**
 * 投票
 */

public interface VotePresenter extends Presenter {
        void getVote(String access_token,String tlid,int position);
}
