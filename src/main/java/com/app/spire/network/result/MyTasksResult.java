/*
 * Gson model for one page of the member's tasks: totalpage gives the page count and lists this
 * page's tasks. Each task carries its ids, texts, banner, time, status and an answer count, all as
 * strings.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the member's tasks.
 */
public class MyTasksResult {
    int totalpage;
    MyTasks[] lists;

    public int getTotalpage() {
        return totalpage;
    }

    public MyTasks[] getLists() {
        return lists;
    }

    /**
     * One task; status and pm arrive as strings.
     */
    public static class MyTasks {
        String tid;
        String subject;
        String stitle;
        String banner;
        String description;
        /**
         * Kept as text exactly as sent; no date parsing happens here.
         */
        String excetime;
        String status;
        String pm;
        /**
         * Maps b_answer_count; a number in string form, so any count must be parsed before use.
         */
        @SerializedName("b_answer_count")
        String bAnswerCount;

        public String getTid() {
            return tid;
        }

        public String getSubject() {
            return subject;
        }

        public String getStitle() {
            return stitle;
        }

        public String getBanner() {
            return banner;
        }

        public String getDescription() {
            return description;
        }

        public String getExcetime() {
            return excetime;
        }

        public String getStatus() {
            return status;
        }

        public String getPm() {
            return pm;
        }

        /**
         * Getter named getbAnswerCount, lower-case b, to match the field.
         */
        public String getbAnswerCount() {
            return bAnswerCount;
        }
    }
}
