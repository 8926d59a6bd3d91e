/*
 * Loads member information for an access token through MemberInfoModelImpl and passes the
 * MemberInfoResult to a MemberInfoView. getMemberInfo shows loading and registers this presenter
 * as listener, and either callback, onSuccess or onError, hides it again.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.MemberInfoModel;
import com.app.spire.model.ModelImpl.MemberInfoModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.MemberInfoResult;
import com.app.spire.presenter.MemberInfoPresenter;
import com.app.spire.view.MemberInfoView;

/**
 * 用户信息
 */
public class MemberInfoPresenterImpl implements MemberInfoPresenter, MemberInfoModel.MemberInfoListener {
    MemberInfoView memberInfoView;
    MemberInfoModel memberInfoModel;

    public MemberInfoPresenterImpl(MemberInfoView memberInfoView){
        this.memberInfoView = memberInfoView;
        memberInfoModel = new MemberInfoModelImpl();
    }

    @Override
    public void onSuccess(MemberInfoResult memberInfoResult) {
        if(memberInfoView != null){
            memberInfoView.hideLoading();
            // A non-null result goes to the view. A null result means failure and sends the static
            // Code.code to handleHeaderCode.
            if (memberInfoResult != null) {
                memberInfoView.getMemberInfo(memberInfoResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (memberInfoView != null) {
            memberInfoView.hideLoading();
            memberInfoView.showError();
        }
    }

    @Override
    public void getMemberInfo(String access_token) {
        memberInfoView.showLoading();
        memberInfoModel.getMemberInfo(access_token, this);
    }

    /**
     * getMemberInfo must not be called after this, since it uses the view field without a null
     * check.
     */
    @Override
    public void onDestroy() {
        memberInfoView.hideLoading();
        memberInfoView = null;
    }

}
