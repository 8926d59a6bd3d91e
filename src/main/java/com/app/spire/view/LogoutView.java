/*
 * Screen contract whose getLogout callback takes no arguments, beside the inherited loading and
 * error hooks.
 */
package com.app.spire.view;

/**
 * 退出登陆
 */
public interface LogoutView extends ActivityView {
    void getLogout();
}
