/*
 * Takes receiver_id and content along with the access token.
 */
package com.app.spire.presenter;

/**
 * 发送私信
 */

public interface SendPmPresenter extends Presenter{
     void getSendPm(String access_token,String receiver_id,String content);
}
