/*
 * Carries a single amount value as a string, with plain accessors.
 */
package com.app.spire.network.result;

public class MyAmountResult {
    String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
