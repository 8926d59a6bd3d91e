/*
 * Declares a paged message list lookup with a token, reporting through the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.PMListsResult;

public interface PMListsModel {
    void getPMLists(String access_token, String page, String perpage, PMListsListener listener);

    interface PMListsListener {
        void onSuccess(PMListsResult response);
        void onError();
    }
}
