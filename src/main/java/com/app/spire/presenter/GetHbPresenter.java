/*
 * Sends a money amount as a string, with the access token.
 */
package com.app.spire.presenter;

public interface GetHbPresenter extends Presenter{
    void getGetHb(String access_token,String money);
}
