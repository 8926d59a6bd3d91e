/*
 * Submits question content for a given tid through the model and reports the outcome to the view.
 * getQuestionDo shows a loading indicator and passes this presenter as the listener, so the model
 * later calls onSuccess or onError. Both callbacks check the view field first, because onDestroy
 * sets it to null and a reply may still arrive after that.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.QuestionDoModelImpl;
import com.app.spire.model.QuestionDoModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.QuestionDoResult;
import com.app.spire.presenter.QuestionDoPresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.QuestionDoView;

public class QuestionDoPresenterImpl implements QuestionDoPresenter, QuestionDoModel.QuestionDoListener {
    QuestionDoModel questionDoModel;
    QuestionDoView questionDoView;

    public QuestionDoPresenterImpl(QuestionDoView questionDoView) {
        this.questionDoView= questionDoView;
        this.questionDoModel = new QuestionDoModelImpl();
    }

    @Override
    public void getQuestionDo(String access_token, String tid, String content) {
        this.questionDoView.showLoading();
        this.questionDoModel.getQuestionDo(access_token,tid,content,this);
    }

    @Override
    public void onDestroy() {
        this.questionDoView.hideLoading();
        this.questionDoView = null;
    }

    @Override
    public void onSuccess(QuestionDoResult[] questionDoResults) {
        if(questionDoView!=null){
            questionDoView.hideLoading();
            if(Code.code==1){
                ActivityUtils.toast("提交咨询成功");
                questionDoView.getQuestionDo();
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (questionDoView != null) {
            this.questionDoView.hideLoading();
            this.questionDoView.showError();
        }
    }
}
