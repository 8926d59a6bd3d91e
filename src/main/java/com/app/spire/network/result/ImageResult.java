/*
 * Gson model for a single picture, mapping the img_url key to imgUrl.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded picture's address.
 */
public class ImageResult {
    @SerializedName("img_url")
    String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
