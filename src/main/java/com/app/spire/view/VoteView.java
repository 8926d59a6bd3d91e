package com.app.spire.view;

import com.app.spire.network.result.VoteResult;

public interface VoteView extends ActivityView {
    /**
     * position travels beside the result so the screen knows which row was voted on.
     */
    void getVote(VoteResult voteResult,int position);
}
