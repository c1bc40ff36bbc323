package com.brirolor.http;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The one OkHttp client shared by the TC cloud clients. The TC cloud hosts that the code names
 * (public and private cloud, smart-entry subsystem, 2k/3k) are served by the host that the setting
 * tc.server names (system property; default the app's server, app.server, on this machine).
 */
public class HttpClient {
    private static final List<String> TC_HOSTS = Arrays.asList("203.0.113.6", "smartentry.example",
            "public.example", "testcloud.example");
    private static OkHttpClient client;

    static HttpUrl serverFor(HttpUrl url) {
        if (!TC_HOSTS.contains(url.host())) {
            return url;
        }
        HttpUrl server = HttpUrl.get(System.getProperty("tc.server",
                System.getProperty("app.server", "http://127.0.0.1:8088")));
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
