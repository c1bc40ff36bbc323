package com.brirolor.http;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The one OkHttp client shared by the TC cloud clients. When the setting tc.server (system
 * property) is given, the TC cloud hosts that the code names (public and private cloud, smart-entry
 * subsystem, 2k/3k) are reached at the host it names instead.
 */
public class HttpClient {
    private static final List<String> TC_HOSTS = Arrays.asList("203.0.113.6", "smartentry.example",
            "public.example", "testcloud.example");
    private static OkHttpClient client;

    static HttpUrl serverFor(HttpUrl url) {
        String setting = System.getProperty("tc.server");
        if (setting == null || !TC_HOSTS.contains(url.host())) {
            return url;
        }
        HttpUrl server = HttpUrl.get(setting);
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    public static synchronized void init() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(serverFor(chain.request().url())).build()))
                    .build();
        }
    }

    public static OkHttpClient get() {
        if (client == null) {
            init();
        }
        return client;
    }
}
