/*
 * Sends a private message to a member id and reports the outcome to the view. getSendPm shows
 * loading and calls the model's onSendPm with this presenter as the listener. onSuccess or onError
 * later act on the view only if onDestroy has not nulled it.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.SendPmModelImpl;
import com.app.spire.model.SendPmModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.SendPmResult;
import com.app.spire.presenter.SendPmPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.SendPmView;

public class SendPmPresenterImpl implements SendPmPresenter,SendPmModel.SendPmListener {
    SendPmModel sendPmModel;
    SendPmView sendPmView;

    public SendPmPresenterImpl(SendPmView sendPmView) {
        this.sendPmView = sendPmView;
        this.sendPmModel = new SendPmModelImpl();
    }

    @Override
    public void getSendPm(String access_token, String to_member_id, String message) {
        this.sendPmView.showLoading();
        this.sendPmModel.onSendPm(access_token,to_member_id,message,this);
    }

    @Override
    public void onDestroy() {
        this.sendPmView.hideLoading();
        this.sendPmView = null;
    }

    @Override
    public void onSuccess(SendPmResult sendPmResult) {
        if(sendPmView!=null){
            sendPmView.hideLoading();
            if(Code.code==1){
                ActivityUtils.toast("发送成功");
                sendPmView.getSendPm();
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (sendPmView != null) {
            this.sendPmView.hideLoading();
            this.sendPmView.showError();
        }
    }
}
