/*
 * Screen contract that is handed a RegisterResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.RegisterResult;

public interface RegisterView extends ActivityView {
    void getRegister(RegisterResult registerResult);
}
