/*
 * Declares an image upload call that takes only the encoded pictures and reports an image result or
 * an error.
 */
package com.app.spire.model;

import com.app.spire.network.result.ImageResult;

public interface UploadImageModel {
    void getUploadImage(String pics,  UploadImageListener listener);

    interface UploadImageListener {
        void onSuccess(ImageResult response);
        void onError();
    }
}
