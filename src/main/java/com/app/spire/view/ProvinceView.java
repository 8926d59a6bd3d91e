/*
 * Screen contract that is handed one ProvinceResult, plus ActivityView's loading and error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.ProvinceResult;

public interface ProvinceView extends ActivityView{
    void getProvince(ProvinceResult provinceResult);
}
