/*
 * Screen contract that is handed an AcceptListsResult, plus ActivityView's loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.AcceptListsResult;

/**
 * 查看我的回答列表
 */
public interface AcceptListsView extends ActivityView {
    void getAcceptLists(AcceptListsResult acceptListsResult);
}
