/*
 * Sends user feedback (token, content, images and wxid) through FeedbackModelImpl and reports back
 * to a FeedbackView. getFeedback shows loading and registers this presenter as the model's
 * listener, and the model then calls onSuccess or onError. After onDestroy the view field is null,
 * so both callbacks do nothing.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.FeedbackModel;
import com.app.spire.model.ModelImpl.FeedbackModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.FeedBackResult;
import com.app.spire.presenter.FeedbackPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.FeedbackView;

public class FeedbackPresenterImpl implements FeedbackPresenter, FeedbackModel.FeedbackListener {
    FeedbackView feedbackView;
    FeedbackModel feedbackModel;

    public FeedbackPresenterImpl(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
        feedbackModel = new FeedbackModelImpl();
    }

    @Override
    public void onError() {
        if (feedbackView != null) {
            feedbackView.hideLoading();
            feedbackView.showError();
        }
    }

    @Override
    public void getFeedback(String access_token, String content, String imgs, String wxid) {
        feedbackView.showLoading();
        feedbackModel.getFeedback(access_token, content, imgs, wxid, this);
    }

    @Override
    public void onDestroy() {
        feedbackView.hideLoading();
        feedbackView = null;
    }

    @Override
    public void onSuccess(FeedBackResult[] feedBackResult) {
        if(feedbackView != null){
            feedbackView.hideLoading();
            // The FeedBackResult array is ignored and only the static Code.code decides. A code of
            // 1 shows a toast and calls the view; anything else goes to handleHeaderCode.
            if (Code.code == 1) {
                ActivityUtils.toast("反馈成功");
                feedbackView.getFeedback();
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

}
