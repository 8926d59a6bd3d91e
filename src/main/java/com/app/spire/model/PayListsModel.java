/*
 * Declares a paged payment list lookup with a token, delivering the result to a listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.PayListsResult;

public interface PayListsModel {
    void getPayLists(String access_token, String page, String perpage,  PayListsListener listener);

    interface PayListsListener {
        void onSuccess(PayListsResult response);
        void onError();
    }
}
