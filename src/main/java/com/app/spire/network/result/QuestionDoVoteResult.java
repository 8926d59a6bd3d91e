/*
 * Holds three string values, action, tqid and vote count, each with a plain getter and setter.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

public class QuestionDoVoteResult {

    String action;
    String tqid;
    /**
     * Bound to the JSON key vote_count. The count stays a string, so callers must parse it before
     * doing any arithmetic with it.
     */
    @SerializedName("vote_count")
    String voteCount;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTqid() {
        return tqid;
    }

    public void setTqid(String tqid) {
        this.tqid = tqid;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }
}
