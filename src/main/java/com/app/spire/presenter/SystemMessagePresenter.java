package com.app.spire.presenter;

/**
 * 系统通知
 */

public interface SystemMessagePresenter extends Presenter{
    void getSystemMessage(String access_token,String last_id,String page);

    void onLoad(String access_token,String last_id,String page);
}
