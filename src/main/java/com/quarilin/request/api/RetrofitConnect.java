package com.quarilin.request.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance that reaches the backend, anew only when the base URL changes. The
 * system property "request.api.base" points it at another base URL, such as a local replacement of
 * the backend.
 */
public class RetrofitConnect {
    public static final String BASE_URL = "https://www.api-host.example/api/v1/";
    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        String base = System.getProperty("request.api.base", BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(base)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
