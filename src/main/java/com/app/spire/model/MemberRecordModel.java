/*
 * Declares a member record lookup by member id, with the outcome reported to a listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.MemberRecordResult;

public interface MemberRecordModel {
    void getMemberRecord(String accessToken, String memberId,MemberRecordListener listener);

    interface MemberRecordListener {
        void onSuccess(MemberRecordResult response);
        void onError();
    }
}
