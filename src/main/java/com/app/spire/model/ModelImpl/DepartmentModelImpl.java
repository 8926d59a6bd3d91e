/*
 * Loads the departments of a college given its collegeID and passes the array to a caller's
 * listener. getDepartment stores the listener, builds the Call through the Retrofit service and
 * hands it to BaseRequest. The response listener then forwards either the DepartmentResult array
 * or a failure through the stored listener.
 */
package com.app.spire.model.ModelImpl;

import com.app.spire.model.DepartmentModel;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.DepartmentResult;
import com.app.spire.network.service.DepartmentService;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DepartmentModelImpl implements DepartmentModel {

    DepartmentListener departmentListener;

    @Override
    public void getDepartment(String collegeID, DepartmentListener departmentListener) {
        // Set before the request starts, since the response listener has no other way to reach the
        // caller.
        this.departmentListener = departmentListener;

        // 创建Retrofit实例
        Retrofit retrofit = AppClient.retrofit();
        DepartmentService service = retrofit.create(DepartmentService.class);
        Call<DepartmentResult[]> call = service.getDepartment(collegeID);
        BaseRequest request = new BaseRequest(call);
        request.handleResponse(departmentResultResponseListener);
    }

    BaseRequest.ResponseListener<DepartmentResult[]> departmentResultResponseListener = new BaseRequest.ResponseListener<DepartmentResult[]>() {
        @Override
        public void onSuccess(DepartmentResult[] departmentResult) {
            departmentListener.onSuccess(departmentResult);
        }

        @Override
        public void onFail() {
            departmentListener.onError();
        }
    };
}
