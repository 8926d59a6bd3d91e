/*
 * Declares a paged accept-list lookup for a task and answer type, whose result is reported through
 * the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.AcceptListsResult;

public interface AcceptListsModel {
    void getAcceptLists(String accessToken, String tid, String type, String page, String perpage, AcceptListsListener listener);

    interface AcceptListsListener {
        void onSuccess(AcceptListsResult response);
        void onError();
    }
}
