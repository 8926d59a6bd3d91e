/*
 * Holds one decoded page of system messages: the page count plus rows whose text, time, type and
 * extras are all strings, filled by Gson from keys of the same names.
 */
package com.app.spire.network.result;

/**
 * One page of system messages.
 */
public class SystemMessageResult {
    int totalpage;
    Message[] lists;

    public int getTotalpage() {
        return totalpage;
    }

    public Message[] getLists() {
        return lists;
    }

    /**
     * One message; extras holds the tid for type "4".
     */
    public static class Message {
        String message;
        String datetime;
        String type;
        String extras;

        public String getMessage() {
            return message;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getType() {
            return type;
        }

        public String getExtras() {
            return extras;
        }
    }
}
