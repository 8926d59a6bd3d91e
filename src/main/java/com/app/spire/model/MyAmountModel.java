/*
 * Declares an amount lookup by token, delivering one result or an error to the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.MyAmountResult;

public interface MyAmountModel {
    void getMyAmount(String accessToken,MyAmountListener listener);

    interface MyAmountListener {
        void onSuccess(MyAmountResult response);
        void onError();
    }
}
