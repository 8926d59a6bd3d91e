/*
 * Declares an experience lookup by token, whose single result or error reaches the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.MyExperienceResult;

public interface MyExperienceModel {
    void getMyExperience(String accessToken,MyExperienceListener listener);

    interface MyExperienceListener {
        void onSuccess(MyExperienceResult response);
        void onError();
    }
}
