/*
 * Screen contract that is handed a FollowTaskResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.FollowTaskResult;

/**
 * 关注任务
 */
public interface FollowTaskView extends ActivityView {
    void getFollowTask(FollowTaskResult followTaskResult);
}
