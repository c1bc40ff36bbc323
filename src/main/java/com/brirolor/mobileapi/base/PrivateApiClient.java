/*
 * Holds one process-wide Retrofit PrivateService built for the most recently given private host.
 * The service and baseUrl fields are static, so each initServices call with a non-empty url
 * replaces what every caller of getService sees. getService throws until such a call has run at
 * least once.
 */
package com.brirolor.mobileapi.base;

import android.text.TextUtils;

import com.brirolor.http.HttpClient;
import com.brirolor.http.TcException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PrivateApiClient {

    private static PrivateService service;
    private static String baseUrl;

    private static final class InstanceHolder {
        /**
         * The nested holder class is initialized on the first getInstance call, which creates the
         * single instance lazily.
         */
        private static PrivateApiClient instance = new PrivateApiClient();
    }

    protected static PrivateApiClient getInstance() {
        return InstanceHolder.instance;
    }

    protected void initServices(String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }

        // Retrofit rejects a base URL that does not end in "/", so one is appended when it is
        // missing.
        if (!url.endsWith("/")) {
            baseUrl = url + "/";
        } else {
            baseUrl = url;
        }

        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClient.get())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(PrivateService.class);
    }

    PrivateService getService() {
        if (service == null) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PRI_URL_NULL);
        }

        return service;
    }

}
