/*
 * Passes one pics string to the upload-image service and relays the parsed ImageResult, or a
 * failure, to the listener saved by getUploadImage.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.UploadImageModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.ImageResult;
import com.app.spire.network.service.UploadImageService;

public class UploadImageModelImpl implements UploadImageModel {

    UploadImageListener uploadImageListener;

    @Override
    public void getUploadImage(String pics, UploadImageListener listener) {

        // Read later by the callback below, so each new call redirects all pending answers to its
        // listener.
        this.uploadImageListener = listener;

        UploadImageService uploadImageService = AppClient.retrofit().create(UploadImageService.class);
        // The pics value goes through as is; no encoding happens in this class.
        BaseRequest request = new BaseRequest(uploadImageService.getUploadImage(pics));
        request.handleResponse(imageResultResponseListener);
    }

    BaseRequest.ResponseListener<ImageResult> imageResultResponseListener = new BaseRequest.ResponseListener<ImageResult>() {

        @Override
        public void onSuccess(ImageResult imageResult) {

            uploadImageListener.onSuccess(imageResult);
        }

        @Override
        public void onFail() {

            uploadImageListener.onError();
        }
    };

}
