package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The phoneId is sent back as phone_id on register or reset.
 */
public class PhoneCodeResult {
    @SerializedName("phone_id")
    String phoneId;

    public String getPhoneId() {
        return phoneId;
    }
}
