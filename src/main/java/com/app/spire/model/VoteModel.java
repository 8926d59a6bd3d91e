/*
 * Declares a vote by a token on an answer id, delivering one result object or an error to the
 * listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.VoteResult;

public interface VoteModel {
    void getVote(String accessToken, String tlid, VoteListener listener);

    interface VoteListener {
        void onSuccess(VoteResult response);
        void onError();
    }
}
