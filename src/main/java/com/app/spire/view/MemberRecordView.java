/*
 * Screen contract that is handed a MemberRecordResult, plus ActivityView's loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.MemberRecordResult;

/**
 * 获取成员记录
 */
public interface MemberRecordView extends ActivityView {
    void getMemberRecord(MemberRecordResult memberRecordResult);
}
