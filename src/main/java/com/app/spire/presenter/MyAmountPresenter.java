/*
 * A token-only request, the same shape as the member info fetch.
 */
package com.app.spire.presenter;

/**
 * 我的积分
 */

public interface MyAmountPresenter extends Presenter{
    void getMyAmount(String access_token);
}
