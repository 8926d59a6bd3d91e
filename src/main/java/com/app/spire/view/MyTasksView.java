/*
 * Screen contract that is handed a MyTasksResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.MyTasksResult;

/**
 * 获取我的任务
 */
public interface MyTasksView extends ActivityView {
    void getMyTasks(MyTasksResult myTasksResult);
}
