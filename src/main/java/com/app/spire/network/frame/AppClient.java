package com.app.spire.network.frame;

import com.app.spire.network.url.ApiUrl;

import retrofit2.Retrofit;

/**
 * One Retrofit for the whole app; the system property spire.api.url points it at another server.
 */
public class AppClient {
    private static Retrofit retrofit;

    public static Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("spire.api.url", ApiUrl.getHeadUrl()))
                    .addConverterFactory(new ResultConverterFactory())
                    .build();
        }
        return retrofit;
    }
}
