/*
 * Screen contract whose getGetPassword callback takes no arguments, beside the inherited loading
 * and error hooks.
 */
package com.app.spire.view;

/**
 * 找回密码
 */
public interface GetPasswordView extends ActivityView {
    void getGetPassword();
}
