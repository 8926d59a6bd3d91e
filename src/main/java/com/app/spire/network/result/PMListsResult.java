/*
 * Gson model for one page of private messages: totalpage and this page's entries, each with
 * sender, text and time as strings.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * One page of private messages.
 */
public class PMListsResult {
    int totalpage;
    PMLists[] lists;

    public int getTotalpage() {
        return totalpage;
    }

    public PMLists[] getLists() {
        return lists;
    }

    /**
     * One message.
     */
    public static class PMLists {
        /**
         * Only member_id needs SerializedName; the other keys match the field names.
         */
        @SerializedName("member_id")
        String memberId;
        String nickname;
        String message;
        String datetime;

        public String getMemberId() {
            return memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMessage() {
            return message;
        }

        public String getDatetime() {
            return datetime;
        }
    }
}
