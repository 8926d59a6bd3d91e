/*
 * Screen contract that is handed a PayListsResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.PayListsResult;

public interface PayListsView extends ActivityView {
    void getPayLists(PayListsResult payListsResult);
}
