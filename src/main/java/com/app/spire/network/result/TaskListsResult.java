/*
 * Holds one decoded page of the task hall: a page count and an array of rows carrying only each
 * task's id, subject and banner address.
 */
package com.app.spire.network.result;

/**
 * One page of the task hall.
 */
public class TaskListsResult {
    int totalpage;
    TaskLists[] lists;

    public int getTotalpage() {
        return totalpage;
    }

    public TaskLists[] getLists() {
        return lists;
    }

    /**
     * One task.
     */
    public static class TaskLists {
        String tid;
        String subject;
        String banner;

        public String getTid() {
            return tid;
        }

        public String getSubject() {
            return subject;
        }

        public String getBanner() {
            return banner;
        }
    }
}
