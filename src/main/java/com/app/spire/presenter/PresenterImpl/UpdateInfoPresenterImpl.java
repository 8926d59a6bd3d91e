/*
 * Saves profile changes (gender, avatar, nickname, university, department, attend year and degree)
 * and reports back to the view. getUpdateInfo shows loading and forwards every field, with this
 * presenter as the listener, to the model. onSuccess and onError act only while the view is set,
 * and onDestroy clears it.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.UpdateInfoModelImpl;
import com.app.spire.model.UpdateInfoModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.UpdateInfoResult;
import com.app.spire.presenter.UpdateInfoPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.UpdateInfoView;

public class UpdateInfoPresenterImpl implements UpdateInfoPresenter, UpdateInfoModel.UpdateInfoListener {
    UpdateInfoModel updateInfoModel;
    UpdateInfoView updateInfoView;

    public UpdateInfoPresenterImpl(UpdateInfoView updateInfoView) {
        this.updateInfoView = updateInfoView;
        this.updateInfoModel = new UpdateInfoModelImpl();
    }

    @Override
    public void getUpdateInfo(String access_token,int gender, String avatar, String nickname, String university, String university_other, String department, String department_other, String attend_year,Integer degree) {
        this.updateInfoView.showLoading();
        this.updateInfoModel.getUpdateInfo(access_token,gender,avatar,nickname,
                university,university_other,department,department_other,attend_year,degree,this);
    }

    @Override
    public void onDestroy() {
        this.updateInfoView.hideLoading();
        this.updateInfoView = null;
    }

    @Override
    public void onSuccess(UpdateInfoResult updateInfoResult) {
        if(updateInfoView!=null){
            updateInfoView.hideLoading();
            if(Code.code==1){
                ActivityUtils.toast("资料修改成功");
                updateInfoView.getUpdateInfo();
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (updateInfoView != null) {
            this.updateInfoView.hideLoading();
            this.updateInfoView.showError();
        }
    }
}
