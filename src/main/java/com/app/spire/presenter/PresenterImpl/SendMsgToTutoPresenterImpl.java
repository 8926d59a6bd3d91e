/*
 * Sends a message with a tuid and wx_id through the model and reports back to the view.
 * onSendMsgToTuto is the entry point: it shows loading and passes this presenter as the listener
 * to getSendMsgToTuto. The model answers through onSuccess, which has no payload, or through
 * onError. Both skip all view work once onDestroy has cleared the view.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.SendMsgToTutoModelImpl;
import com.app.spire.model.SendMsgToTutoModel;
import com.app.spire.network.code.Code;
import com.app.spire.presenter.SendMsgToTutoPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.SendMsgToTutoView;

public class SendMsgToTutoPresenterImpl implements SendMsgToTutoPresenter,SendMsgToTutoModel.SendMsgToTutoListener {
    SendMsgToTutoModel sendMsgToTutoModel;
    SendMsgToTutoView sendMsgToTutoView;

    public SendMsgToTutoPresenterImpl(SendMsgToTutoView sendMsgToTutoView){
        this.sendMsgToTutoView = sendMsgToTutoView;
        this.sendMsgToTutoModel = new SendMsgToTutoModelImpl();
    }
    @Override
    public  void onSendMsgToTuto(String access_token, String message, String tuid, String wx_id){
        this.sendMsgToTutoView.showLoading();
        this.sendMsgToTutoModel.getSendMsgToTuto(access_token,message,tuid,wx_id,this);
    }

    @Override
    public void onDestroy() {
        this.sendMsgToTutoView.hideLoading();
        this.sendMsgToTutoView = null;
    }

    @Override
    public void onSuccess() {
        if(sendMsgToTutoView!=null){
            sendMsgToTutoView.hideLoading();
            // Only code 1 tells the sender and notifies the view.
            if(Code.code==1){
                ActivityUtils.toast("发送成功");
                sendMsgToTutoView.getSendMsgToTuto();
            }else{
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if(sendMsgToTutoView!=null){
            this.sendMsgToTutoView.hideLoading();
            this.sendMsgToTutoView.showError();
        }
    }
}
