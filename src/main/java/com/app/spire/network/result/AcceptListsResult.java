/*
 * Gson model for one page of answers to a task: totalpage says how many pages exist, and lists
 * holds this page's entries.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a task's answers.
 */
public class AcceptListsResult {
    int totalpage;
    /**
     * Null when the JSON has no lists key; Gson leaves unmatched fields unset.
     */
    AcceptLists[] lists;

    public int getTotalpage() {
        return totalpage;
    }

    public AcceptLists[] getLists() {
        return lists;
    }

    /**
     * One answer; isVote is 1 when the member voted for it.
     */
    public static class AcceptLists {
        String tlid;
        @SerializedName("member_id")
        String memberId;
        String avatar;
        String nickname;
        String pm;
        @SerializedName("vote_count")
        String voteCount;
        @SerializedName("is_vote")
        int isVote;
        ImageResult[] imgs;

        public String getTlid() {
            return tlid;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPm() {
            return pm;
        }

        public String getVoteCount() {
            return voteCount;
        }

        /**
         * The vote count and flag have setters, so a caller can show a vote at once without
         * fetching the page again.
         */
        public void setVoteCount(String voteCount) {
            this.voteCount = voteCount;
        }

        public int getIsVote() {
            return isVote;
        }

        public void setIsVote(int isVote) {
            this.isVote = isVote;
        }

        public ImageResult[] getImgs() {
            return imgs;
        }
    }
}
