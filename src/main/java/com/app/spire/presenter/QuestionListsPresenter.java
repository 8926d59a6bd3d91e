/*
 * Paged list for one tid; onLoad takes the same four arguments as the main request.
 */
package com.app.spire.presenter;

public interface QuestionListsPresenter extends Presenter{
    void getQuestionLists(String access_token,String tid,String page,String perpage);

    void onLoad(String access_token,String tid,String page,String perpage);
}
