/*
 * Screen contract that receives a ChangePasswordResult alongside the inherited loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.ChangePasswordResult;

/**
 * 修改密码
 */
public interface ChangePasswordView extends ActivityView {
    void getChangePassword(ChangePasswordResult changePasswordResult);
}
