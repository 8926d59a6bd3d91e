/*
 * Screen contract that is handed a PMListsResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.PMListsResult;

public interface PMListsView extends ActivityView {
    void getPMLists(PMListsResult pmListsResult);
}
