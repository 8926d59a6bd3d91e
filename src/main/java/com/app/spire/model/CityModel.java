/*
 * Declares a city lookup by province id, reporting the result through a listener.
 */
package com.app.spire.model;

import com.app.spire.network.result.CityResult;

public interface CityModel {
    void getCity(String provinceId, CityListener listener);

    interface CityListener {
        void onSuccess(CityResult response);
        void onError();
    }
}
