/*
 * Sends content, attachments and a wx_id along with the access token.
 */
package com.app.spire.presenter;

public interface FeedbackPresenter extends Presenter{
    void getFeedback(String access_token,String content,String attachments,String wx_id);
}
