/*
 * Passes a tid and an action_type string with the access token.
 */
package com.app.spire.presenter;

public interface FollowTaskPresenter extends Presenter{
    void getFollowTask(String access_token,String tid,String action_type);
}
