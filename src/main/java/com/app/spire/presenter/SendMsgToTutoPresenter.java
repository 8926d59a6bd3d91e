package com.app.spire.presenter;

public interface SendMsgToTutoPresenter extends Presenter{
    void onSendMsgToTuto(String access_token, String tid,String msg_type,String msg_content);
}
