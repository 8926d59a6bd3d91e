/*
 * Screen contract that is handed a MyAmountResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.MyAmountResult;

/**
 * 获取我的金额
 */
public interface MyAmountView extends ActivityView {
    void getMyAmount(MyAmountResult myAmountResult);
}
