/*
 * Lazily creates one shared client that builds the Retrofit Entry2k3kService for the 2k/3k doors.
 * init must run before getService, which throws TcException until then. The service and base URL
 * sit in static fields, so a later init replaces them for all callers.
 */
package com.brirolor.smartentry.api;

import android.text.TextUtils;
import android.util.Log;

import com.brirolor.http.HttpClient;
import com.brirolor.http.TcException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Entry2k3kClient {
    private static String baseUrl;
    private static Entry2k3kService entry2k3kService;

    protected static Entry2k3kClient getInstance() {
        return InstanceHolder.instance;
    }

    protected void init(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new TcException(0, "SmartEntry2k3kUrl is null!");
        }
        // the 2k/3k service listens on port 4004
        baseUrl = okhttp3.HttpUrl.get(url).newBuilder().port(4004).build().toString();
        Log.d("entry2k3k", "init: " + baseUrl);
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl(baseUrl)
                .client(HttpClient.get())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        entry2k3kService = retrofit.create(Entry2k3kService.class);
    }

    Entry2k3kService getService() {
        if (entry2k3kService == null) {
            throw new TcException(0, "SmartEntry2k3kService is null!");
        }
        return entry2k3kService;
    }

    private static final class InstanceHolder {
        private static Entry2k3kClient instance = new Entry2k3kClient();
    }
}
