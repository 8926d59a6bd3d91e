/*
 * Sends a message to a tuid, with a wx_id and the access token.
 */
package com.app.spire.presenter;

public interface SendMsgToTutoPresenter extends Presenter{
    void onSendMsgToTuto(String access_token, String message,String tuid,String wx_id);
}
