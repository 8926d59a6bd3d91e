/*
 * Declares a paged message list lookup with an active flag, reporting through the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.PMListsResult;

public interface PMListsModel {
    void getPMLists(String uid, String page, String active, PMListsListener listener);

    interface PMListsListener {
        void onSuccess(PMListsResult response);
        void onError();
    }
}
