/*
 * Takes a member_id in addition to the access token.
 */
package com.app.spire.presenter;

/**
 * 积分历史
 */

public interface MemberRecordPresenter extends Presenter{
      void getMemberRecord(String access_token,String member_id);
}
