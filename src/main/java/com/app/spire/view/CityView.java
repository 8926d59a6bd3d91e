/*
 * Screen contract that is handed one CityResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.CityResult;

public interface CityView extends ActivityView{
    void getCity(CityResult cityResult);
}
