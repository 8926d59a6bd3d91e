/*
 * Screen contract that is handed a GetHBResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.GetHBResult;

/**
 * 获取红包信息
 */
public interface GetHbView extends ActivityView {
    void getGetHb(GetHBResult getHBResult);
}
