/*
 * Screen contract whose getDoTask callback carries no payload, beside the inherited loading and
 * error hooks.
 */
package com.app.spire.view;

/**
 * 做任务
 */
public interface DoTaskView extends ActivityView {
    void getDoTask();
}
