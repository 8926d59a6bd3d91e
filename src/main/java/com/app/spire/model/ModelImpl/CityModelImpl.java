/*
 * Loads cities for a provinceID and hands the parsed CityResult to a caller's listener. getCity
 * records the listener, creates the Call from the Retrofit service and gives it to BaseRequest.
 * The response listener then uses the recorded listener to report success or failure.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.CityModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.CityResult;
import com.app.spire.network.service.CityService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CityModelImpl implements CityModel {

    CityListener cityListener;

    @Override
    public void getCity(String provinceID, CityListener cityListener) {
        this.cityListener = cityListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        // Retrofit generates the service implementation here; the returned Call sends nothing
        // until BaseRequest handles it.
        CityService service = retrofit.create(CityService.class);
        Call<CityResult> call = service.getCity(provinceID);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(cityResultResponseListener);
    }

    BaseRequest.ResponseListener<CityResult> cityResultResponseListener = new BaseRequest.ResponseListener<CityResult>(){
        @Override
        public void onSuccess(CityResult cityResult) {
            cityListener.onSuccess(cityResult);
        }

        @Override
        public void onFail() {
            cityListener.onError();
        }
    };
}
