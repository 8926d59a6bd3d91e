/*
 * Declares a registration with nickname, password, email, college and grade, reported through the
 * listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.RegisterResult;

public interface RegisterModel {
    void getRegister(String nickName, String password, String email, String college, String grade,  RegisterListener listener);

    interface RegisterListener {
        void onSuccess(RegisterResult response);
        void onError();
    }
}
