/*
 * Lazily creates one shared client that turns a base URL into the Retrofit SecurityEntryService.
 * getService throws TcException until init has run, and a repeated init replaces the static
 * service for every caller.
 */
package com.brirolor.smartentry.api;

import android.text.TextUtils;

import com.brirolor.http.HttpClient;
import com.brirolor.http.TcException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SecurityEntryClient {
    private static String baseUrl;
    private static SecurityEntryService securityService;

    protected static SecurityEntryClient getInstance() {
        return InstanceHolder.instance;
    }

    protected void init(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new TcException(0, "SmartEntryUrl is null!");
        }
        baseUrl = url.endsWith("/") ? url : url + "/";
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl(baseUrl)
                .client(HttpClient.get())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        securityService = retrofit.create(SecurityEntryService.class);
    }

    SecurityEntryService getService() {
        if (securityService == null) {
            throw new TcException(0, "SmartEntryService is null!");
        }
        return securityService;
    }

    private static final class InstanceHolder {
        /**
         * Created once, during class initialisation, on the first getInstance call.
         */
        private static SecurityEntryClient instance = new SecurityEntryClient();
    }
}
