/*
 * Screen contract that is handed a SystemMessageResult, plus ActivityView's loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.SystemMessageResult;

public interface SystemMessageView extends ActivityView {
    void getSystemMessage(SystemMessageResult systemMessageResult);
}
