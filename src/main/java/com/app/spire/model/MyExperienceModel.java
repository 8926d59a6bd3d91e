/*
 * Declares an experience lookup by user id, whose single result or error reaches the listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.MyExperienceResult;

public interface MyExperienceModel {
    void getMyExperience(String uid,MyExperienceListener listener);

    interface MyExperienceListener {
        void onSuccess(MyExperienceResult response);
        void onError();
    }
}
