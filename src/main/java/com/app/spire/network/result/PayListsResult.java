/*
 * Gson model for one page of pay records, with totalpage and the records of this page.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * One page of pay records.
 */
public class PayListsResult {
    int totalpage;
    /**
     * The JSON key is still lists; only the Java field name differs.
     */
    @SerializedName("lists")
    PayLists[] payLists;

    public int getTotalpage() {
        return totalpage;
    }

    public PayLists[] getPayLists() {
        return payLists;
    }

    /**
     * One record; type "1" is income.
     */
    public static class PayLists {
        String datetime;
        String type;
        String amount;
        /**
         * The balance after this record, kept as a string and mapped from amount_now.
         */
        @SerializedName("amount_now")
        String amountNow;

        public String getDatetime() {
            return datetime;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmountNow() {
            return amountNow;
        }
    }
}
