/*
 * Token plus page and perpage strings; onLoad takes the same arguments.
 */
package com.app.spire.presenter;

/**
 * 充值提现
 */

public interface PayListsPresenter extends Presenter{
          void getPayLists(String access_token,String page,String perpage);

          void onLoad(String access_token,String page,String perpage);
}
