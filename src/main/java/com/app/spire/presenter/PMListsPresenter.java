/*
 * Paged by page and perpage, but unlike the similar lists it has no onLoad.
 */
package com.app.spire.presenter;

public interface PMListsPresenter extends Presenter{
    void getPMLists(String access_token,String page,String perpage);

}
