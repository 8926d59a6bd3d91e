/*
 * Loads one page of questions for a tid and passes the result to the view. getQuestionLists is the
 * first load and shows the loading indicator. onLoad fetches further pages with the same model
 * call but does not show it, while onSuccess calls hideLoading in both cases. The view field is
 * shared between the request side and the callback side: onDestroy nulls it and every callback
 * checks it first.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.QuestionListsModelImpl;
import com.app.spire.model.QuestionListsModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.QuestionListsResult;
import com.app.spire.presenter.QuestionListsPresenter;
import com.app.spire.view.QuestionListsView;

public class QuestionListsPresenterImpl implements QuestionListsPresenter, QuestionListsModel.QuestionListsListener {
    QuestionListsModel questionListsModel;
    QuestionListsView questionListsView;

    public QuestionListsPresenterImpl(QuestionListsView questionListsView) {
        this.questionListsView = questionListsView;
        this.questionListsModel = new QuestionListsModelImpl();
    }

    @Override
    public void getQuestionLists(String access_token, String tid, String page, String perpage) {
        this.questionListsView.showLoading();
        this.questionListsModel.getQuestionLists(access_token,tid,page,perpage,this);
    }

    @Override
    public void onLoad(String access_token, String tid, String page, String perpage) {
        this.questionListsModel.getQuestionLists(access_token,tid,page,perpage,this);
    }

    @Override
    public void onDestroy() {
        this.questionListsView.hideLoading();
        this.questionListsView = null;
    }

    @Override
    public void onSuccess(QuestionListsResult questionListsResult) {
        if(questionListsView!=null){
            questionListsView.hideLoading();
            if(questionListsResult!=null){
                questionListsView.getQuestionLists(questionListsResult);
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        // Guarded against a destroyed view, so a late failure is dropped silently.
        if(questionListsView!=null){
            this.questionListsView.hideLoading();
            this.questionListsView.showError();
        }
    }
}
