/*
 * Holds one string value, action, with a plain getter and setter.
 */
package com.app.spire.network.result;

public class FollowTaskResult {
    String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
