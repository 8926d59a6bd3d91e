/*
 * Submits an answer and attachments for one tid, all as strings.
 */
package com.app.spire.presenter;

public interface DoTaskPresenter extends Presenter{
    void getDoTask(String access_token,String tid,String answer,String attachments);
}
