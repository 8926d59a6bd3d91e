/*
 * Declares a paged accept-list lookup for a task and role, whose result is reported through the
 * listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.AcceptListsResult;

public interface AcceptListsModel {
    void getAcceptLists(String uid, String token, String page, String taskId, String role, AcceptListsListener listener);

    interface AcceptListsListener {
        void onSuccess(AcceptListsResult response);
        void onError();
    }
}
