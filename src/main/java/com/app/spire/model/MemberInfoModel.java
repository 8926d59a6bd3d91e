/*
 * Declares a member info lookup by token, delivering one result object or an error.
 */
package com.app.spire.model;

import com.app.spire.network.result.MemberInfoResult;

public interface MemberInfoModel {
    void getMemberInfo(String accessToken,MemberInfoListener listener);

    interface MemberInfoListener {
        void onSuccess(MemberInfoResult response);
        void onError();
    }
}
