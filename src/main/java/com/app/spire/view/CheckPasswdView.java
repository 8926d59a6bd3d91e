/*
 * Screen contract that receives a CheckPasswdResult alongside the inherited loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.CheckPasswdResult;

/**
 * 校验密码
 */
public interface CheckPasswdView extends ActivityView {
    void getCheckPasswd(CheckPasswdResult checkPasswdResult);
}
