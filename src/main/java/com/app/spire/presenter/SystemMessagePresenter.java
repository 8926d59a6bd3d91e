/*
 * Paged by page and perpage, with onLoad accepting identical arguments.
 */
package com.app.spire.presenter;

/**
 * 系统通知
 */

public interface SystemMessagePresenter extends Presenter{
    void getSystemMessage(String access_token,String page,String perpage);

    void onLoad(String access_token,String page,String perpage);
}
