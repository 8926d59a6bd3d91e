/*
 * Screen contract that is handed an ImageResult through getUploadImage, plus the inherited loading
 * and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.ImageResult;

/**
 * 上传图片
 */
public interface UploadImageView extends ActivityView {
    void getUploadImage(ImageResult imageResult);
}
