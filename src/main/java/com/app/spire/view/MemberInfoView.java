/*
 * Screen contract that is handed a MemberInfoResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.MemberInfoResult;

/**
 * 获取用户信息
 */
public interface MemberInfoView extends ActivityView{
    void getMemberInfo(MemberInfoResult memberInfoResult);
}
