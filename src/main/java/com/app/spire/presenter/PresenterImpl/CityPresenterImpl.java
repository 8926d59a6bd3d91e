/*
 * Loads city data by pid: getCity shows loading and asks a CityModelImpl, passing itself to
 * receive onSuccess or onError. onDestroy detaches the view, so replies after it do nothing.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.CityModel;
import com.app.spire.model.ModelImpl.CityModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.CityResult;
import com.app.spire.presenter.CityPresenter;
import com.app.spire.view.CityView;

/**
 * 市
 */

public class CityPresenterImpl implements CityPresenter, CityModel.CityListener {
    CityView cityView;
    CityModel cityModel;

    public CityPresenterImpl(CityView cityView) {
        this.cityView = cityView;
        this.cityModel = new CityModelImpl();
    }

    @Override
    public void getCity(String pid) {
        // Uses the view without a null check, so only call it while the view is attached.
        cityView.showLoading();
        cityModel.getCity(pid, this);
    }


    @Override
    public void onDestroy() {
        cityView.hideLoading();
        cityView = null;
    }

    @Override
    public void onSuccess(CityResult cityResult) {
        if (cityView != null) {
            cityView.hideLoading();
            if (cityResult != null) {
                cityView.getCity(cityResult);
            } else {
                // The view sees only a non-null result; otherwise Code.code is passed to
                // handleHeaderCode.
                Code.handleHeaderCode(Code.code);
            }

        }

    }

    @Override
    public void onError() {
        if (cityView != null) {
            cityView.hideLoading();
            cityView.showError();
        }
    }
}
