// Stand-in for xUtils 2 (com.lidroid.xutils): per-method switch of the response cache; this stand-in caches nothing, so every request goes to the server.
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class HttpCache {
    public void setEnabled(HttpMethod method, boolean enabled) {
    }
}
