/*
 * Declares a profile update in which gender is a primitive int, while degree is a boxed Integer
 * that can be null, and whose result reaches the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.UpdateInfoResult;

public interface UpdateInfoModel {
    void getUpdateInfo(String access_token, int gender, String avatar, String nickname, String university,
                       String university_other, String department, String department_other, String attend_year, Integer degree,  UpdateInfoListener listener);

    interface UpdateInfoListener {
        void onSuccess(UpdateInfoResult response);
        void onError();
    }
}
