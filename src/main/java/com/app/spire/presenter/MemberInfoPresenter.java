/*
 * A single fetch keyed only by the access token.
 */
package com.app.spire.presenter;

/**
 * 个人资料
 */

public interface MemberInfoPresenter extends Presenter{
    void getMemberInfo(String access_token);
}
