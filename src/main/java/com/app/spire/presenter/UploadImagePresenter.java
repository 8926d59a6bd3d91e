/*
 * Takes one pics string and no access token.
 */
package com.app.spire.presenter;

public interface UploadImagePresenter extends Presenter{
    void getUploadImage(String pics);
}
