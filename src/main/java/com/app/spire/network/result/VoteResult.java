/*
 * Holds a tlid and a vote count, both as strings, with plain accessors.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

public class VoteResult {

    String tlid;
    /**
     * Read from the JSON key vote_count via SerializedName, while tlid uses its own field name.
     */
    @SerializedName("vote_count")
    String voteCount;

    public String getTlid() {
        return tlid;
    }

    public void setTlid(String tlid) {
        this.tlid = tlid;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

}
