/*
 * Wraps a string as an OkHttp request body with media type text/plain.
 */
package com.brirolor.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Helpers for building requests.
 */
public class HttpUtil {
    public static RequestBody turn2RequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
