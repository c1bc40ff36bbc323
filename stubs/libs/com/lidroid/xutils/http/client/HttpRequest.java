// Stand-in for xUtils 2 (com.lidroid.xutils): the request methods the app sends.
package com.lidroid.xutils.http.client;

public final class HttpRequest {
    private HttpRequest() {
    }

    public enum HttpMethod {
        GET,
        POST
    }
}
