/*
 * Loads the province data with no arguments and passes the result to the listener given to
 * getProvince, or calls onError when the request fails.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.ProvinceModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.ProvinceResult;
import com.app.spire.network.service.ProvinceService;

public class ProvinceModelImpl implements ProvinceModel {

    ProvinceListener provinceListener;

    @Override
    public void getProvince(ProvinceListener listener) {

        // Must be set before handleResponse, since either callback may read it.
        this.provinceListener = listener;

        ProvinceService provinceService = AppClient.retrofit().create(ProvinceService.class);
        // The diamond lets the compiler infer the request's type argument from what getProvince on
        // the service returns.
        BaseRequest request = new BaseRequest<>(provinceService.getProvince());
        request.handleResponse(provinceResultResponseListener);
    }

    BaseRequest.ResponseListener<ProvinceResult> provinceResultResponseListener = new BaseRequest.ResponseListener<ProvinceResult>() {

        @Override
        public void onSuccess(ProvinceResult provinceResult) {

            provinceListener.onSuccess(provinceResult);
        }

        @Override
        public void onFail() {

            provinceListener.onError();
        }
    };
}
