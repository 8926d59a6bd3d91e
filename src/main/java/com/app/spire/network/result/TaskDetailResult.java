/*
 * Holds the full record of one task as Gson decodes it: id, subject, banner, description and time
 * text as strings, plus the acceptance flag read from the is_accept key as an int.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A task; isAccept is 1 once the member has accepted it.
 */
public class TaskDetailResult {
    String tid;
    String subject;
    String banner;
    String description;
    String excetime;
    @SerializedName("is_accept")
    int isAccept;

    public String getTid() {
        return tid;
    }

    public String getSubject() {
        return subject;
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

    public int getIsAccept() {
        return isAccept;
    }
}
