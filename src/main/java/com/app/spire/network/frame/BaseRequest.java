package com.app.spire.network.frame;

import com.app.spire.network.code.Code;
import com.app.spire.network.result.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a call; the answer's code goes to Code.code, its data (null unless code 1) to onSuccess.
 * Callbacks run on the main thread.
 */
public class BaseRequest<T> {
    Call<T> call;

    public BaseRequest(Call<T> call) {
        this.call = call;
    }

    public void handleResponse(final ResponseListener<T> listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // ResultConverterFactory gives the whole Result, whatever type the service declares
                Result<T> result = (Result<T>) response.body();
                if (result == null) {
                    listener.onFail();
                    return;
                }
                Code.code = result.code;
                listener.onSuccess(result.data);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onFail();
            }
        });
    }

    public interface ResponseListener<T> {
        void onSuccess(T t);

        void onFail();
    }
}
