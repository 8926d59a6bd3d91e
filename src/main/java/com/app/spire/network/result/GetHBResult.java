/*
 * Carries two amount values, both kept as strings and read or written through plain accessors.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

public class GetHBResult {
    String amount;
    /**
     * SerializedName binds this field to the JSON key amount_new, while amount uses its own name
     * as the key.
     */
    @SerializedName("amount_new")
    String amountNew;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountNew() {
        return amountNew;
    }

    public void setAmountNew(String amountNew) {
        this.amountNew = amountNew;
    }
}
