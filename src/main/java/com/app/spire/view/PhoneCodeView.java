/*
 * Screen contract that is handed a PhoneCodeResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.PhoneCodeResult;

public interface PhoneCodeView extends ActivityView {
    void getPhoneCode(PhoneCodeResult phoneCodeResult);
}
