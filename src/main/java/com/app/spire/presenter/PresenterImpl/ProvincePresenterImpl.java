/*
 * Loads the province list through ProvinceModelImpl and gives the ProvinceResult to a
 * ProvinceView; the request takes no token or arguments. getProvince shows loading and registers
 * this presenter as listener.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.ProvinceModelImpl;
import com.app.spire.model.ProvinceModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.ProvinceResult;
import com.app.spire.presenter.ProvincePresenter;
import com.app.spire.view.ProvinceView;

public class ProvincePresenterImpl implements ProvincePresenter, ProvinceModel.ProvinceListener {
    ProvinceView provinceView;
    ProvinceModel provinceModel;

    public ProvincePresenterImpl(ProvinceView provinceView) {
        this.provinceView = provinceView;
        provinceModel = new ProvinceModelImpl();
    }

    @Override
    public void getProvince() {
        provinceView.showLoading();
        provinceModel.getProvince(this);
    }

    /**
     * Hides loading before clearing the view, and later callbacks see null and do nothing.
     */
    @Override
    public void onDestroy() {
        provinceView.hideLoading();
        provinceView = null;
    }

    @Override
    public void onSuccess(ProvinceResult provinceResult) {
        if(provinceView != null){
            provinceView.hideLoading();
            // A null result means failure, and the static Code.code is passed to handleHeaderCode.
            if (provinceResult != null) {
                provinceView.getProvince(provinceResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (provinceView != null) {
            provinceView.hideLoading();
            provinceView.showError();
        }
    }

}
