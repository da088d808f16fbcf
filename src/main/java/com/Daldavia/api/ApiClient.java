/*
 * Hands out Retrofit services, keeping one Retrofit per base URL in a static map that every
 * ApiClient shares. createService may first replace the base URL. getRetrofit then returns the
 * cached instance, or builds one whose callbacks run on the main thread. It is synchronized, so
 * two threads cannot build the same entry twice.
 */
package com.Daldavia.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String CENTRAL_URL = "https://api.example/web/";
    private static final String ADMIN_URL = "https://admin.vendor.example/web/";

    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    public ApiEndpointInterface createService(String baseUrl) {
        String central = System.getProperty("daldavia.central");
        // The swap happens only when the property is non-empty and the base URL exactly matches
        // one of the two fixed URLs.
        if (central != null && !central.isEmpty()
                && (CENTRAL_URL.equals(baseUrl) || ADMIN_URL.equals(baseUrl))) {
            baseUrl = central;
        }
        return getRetrofit(baseUrl).create(ApiEndpointInterface.class);
    }

    private static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
