/*
 * Declares a parameterless province lookup, delivering one result or an error to the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.ProvinceResult;

public interface ProvinceModel {
    void getProvince(ProvinceListener listener);

    interface ProvinceListener {
        void onSuccess(ProvinceResult response);
        void onError();
    }
}
