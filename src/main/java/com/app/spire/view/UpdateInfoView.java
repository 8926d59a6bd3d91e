/*
 * Screen contract whose getUpdateInfo callback takes no arguments, beside the inherited loading
 * and error hooks.
 */
package com.app.spire.view;

/**
 * 更新用户信息
 */
public interface UpdateInfoView extends ActivityView {
    void getUpdateInfo();
}
