/*
 * Declares a paged system message lookup with a token, with the result reported to the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.SystemMessageResult;

public interface SystemMessageModel {
    void getSystemMessage(String access_token, String page, String perpage, SystemMessageListener listener);

    interface SystemMessageListener {
        void onSuccess(SystemMessageResult response);
        void onError();
    }
}
