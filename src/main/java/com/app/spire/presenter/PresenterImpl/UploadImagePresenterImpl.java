/*
 * Uploads images described by a pics string and hands the model's ImageResult to the view.
 * getUploadImage shows loading and passes this presenter as the listener. onSuccess or onError
 * later act on the view only if onDestroy has not nulled it.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.UploadImageModelImpl;
import com.app.spire.model.UploadImageModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.ImageResult;
import com.app.spire.presenter.UploadImagePresenter;
import com.app.spire.view.UploadImageView;

public class UploadImagePresenterImpl implements UploadImagePresenter, UploadImageModel.UploadImageListener {
    UploadImageModel uploadImageModel;
    UploadImageView uploadImageView;

    public UploadImagePresenterImpl(UploadImageView uploadImageView) {
        this.uploadImageView = uploadImageView;
        this.uploadImageModel = new UploadImageModelImpl();
    }

    @Override
    public void getUploadImage(String pics) {
        this.uploadImageView.showLoading();
        this.uploadImageModel.getUploadImage(pics,this);
    }

    @Override
    public void onDestroy() {
        this.uploadImageView.hideLoading();
        this.uploadImageView = null;
    }

    @Override
    public void onSuccess(ImageResult imageResult) {
        if(uploadImageView!=null){
            uploadImageView.hideLoading();
            if(imageResult!=null) {
                uploadImageView.getUploadImage(imageResult);
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (uploadImageView != null) {
            this.uploadImageView.hideLoading();
            this.uploadImageView.showError();
        }
    }

}
