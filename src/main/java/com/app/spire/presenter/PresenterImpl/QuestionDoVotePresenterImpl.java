/*
 * Fetches vote data for a tqid and hands it to the view. It follows the same request-then-callback
 * loop as the other presenters here. getQuestionDoVote shows loading and registers this object as
 * the model's listener. onSuccess and onError then touch the view only while it is still attached.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.QuestionDoVoteModelImpl;
import com.app.spire.model.QuestionDoVoteModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.QuestionDoVoteResult;
import com.app.spire.presenter.QuestionDoVotePresenter;
import com.app.spire.view.QuestionDoVoteView;

public class QuestionDoVotePresenterImpl implements QuestionDoVotePresenter,QuestionDoVoteModel.QuestionDoVoteListener {
    QuestionDoVoteView questionDoVoteView;
    QuestionDoVoteModel questionDoVoteModel;

    public QuestionDoVotePresenterImpl(QuestionDoVoteView questionDoVoteView){
        this.questionDoVoteView = questionDoVoteView;
        this.questionDoVoteModel = new QuestionDoVoteModelImpl();
    }

    @Override
    public void getQuestionDoVote(String access_token, String tqid) {
        this.questionDoVoteView.showLoading();
        this.questionDoVoteModel.getQuestionDoVote(access_token,tqid,this);
    }

    /**
     * After this runs the view field is null, so callbacks that arrive late do nothing.
     */
    @Override
    public void onDestroy() {
        this.questionDoVoteView.hideLoading();
        this.questionDoVoteView = null;
    }

    @Override
    public void onSuccess(QuestionDoVoteResult questionDoVoteResult) {
        if(questionDoVoteView!=null){
            questionDoVoteView.hideLoading();
            if(questionDoVoteResult!=null){
                questionDoVoteView.getQuestionDoVote( questionDoVoteResult);
            }else {
                Code.handleHeaderCode(Code.code);
            }
        }    }

    @Override
    public void onError() {
        if (questionDoVoteView != null) {
            this.questionDoVoteView.hideLoading();
            this.questionDoVoteView.showError();
        }
    }
}
