/*
 * Declares a paged member record lookup by user id, with the outcome reported to a listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.MemberRecordResult;

public interface MemberRecordModel {
    void getMemberRecord(String uid, String page,MemberRecordListener listener);

    interface MemberRecordListener {
        void onSuccess(MemberRecordResult response);
        void onError();
    }
}
