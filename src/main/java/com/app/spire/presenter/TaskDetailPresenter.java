/*
 * Fetches the data for one tid using the access token.
 */
package com.app.spire.presenter;

/**
 * 任务详情
 */

public interface TaskDetailPresenter extends Presenter {
  void getTaskDetail(String access_token,String tid);
}
