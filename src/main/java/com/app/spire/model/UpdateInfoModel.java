/*
 * Declares a profile update in which gender is a primitive int, while grade is a boxed Integer
 * that can be null, and whose result reaches the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.UpdateInfoResult;

public interface UpdateInfoModel {
    void getUpdateInfo(String uid, int gender, String nickName, String profile, String sign,
                       String collegeId, String departmentId, String skills, String token, Integer grade,  UpdateInfoListener listener);

    interface UpdateInfoListener {
        void onSuccess(UpdateInfoResult response);
        void onError();
    }
}
