/*
 * Holds one decoded page of a task's questions: a page count and an array of rows, each with the
 * author's avatar and nickname, the text, the time and the vote count, all as strings. Gson fills
 * fields by their names, with vote_count mapped by annotation.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a task's questions.
 */
public class QuestionListsResult {
    int totalpage;
    Qlists[] lists;

    public int getTotalpage() {
        return totalpage;
    }

    public Qlists[] getLists() {
        return lists;
    }

    /**
     * One question.
     */
    public static class Qlists {
        String tqid;
        String avatar;
        String nickname;
        String content;
        String datetime;
        @SerializedName("vote_count")
        String voteCount;

        public String getTqid() {
            return tqid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getVoteCount() {
            return voteCount;
        }

        /**
         * Changes only this in-memory row; nothing here sends the new count anywhere.
         */
        public void setVoteCount(String voteCount) {
            this.voteCount = voteCount;
        }
    }
}
