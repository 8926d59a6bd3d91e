/*
 * Posts content for one tid with the access token.
 */
package com.app.spire.presenter;

/**
 * 追问追答
 */

public interface QuestionDoPresenter extends Presenter{
    void getQuestionDo(String access_token,String tid,String content);
}
