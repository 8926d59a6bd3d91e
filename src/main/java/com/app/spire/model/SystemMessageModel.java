/*
 * Declares a paged system message lookup for a user and token, with the result reported to the
 * listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.SystemMessageResult;

public interface SystemMessageModel {
    void getSystemMessage(String uid, String token, String page, SystemMessageListener listener);

    interface SystemMessageListener {
        void onSuccess(SystemMessageResult response);
        void onError();
    }
}
