/*
 * Paged accept-list fetch for one tid; onLoad is a second entry taking identical arguments.
 */
package com.app.spire.presenter;

public interface AcceptListsPresenter extends Presenter{
    void getAcceptLists(String access_token,String tid,String question_or_answer,String page,String perpage);

      void onLoad(String access_token,String tid,String question_or_answer,String page,String perpage);
}
