package com.app.spire.view;

import com.app.spire.network.result.VoteResult;

public interface VoteView extends ActivityView {
    /**
     * voteYes travels beside the result so the screen knows which vote was cast.
     */
    void getVote(VoteResult voteResult,int voteYes);
}
