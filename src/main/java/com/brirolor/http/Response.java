package com.brirolor.http;

/**
 * The HTTP answer to a {@link RequestCall}: status and the decoded body.
 */
public class Response<T> {
    private final retrofit2.Response<T> raw;
    private final T body;

    @SuppressWarnings("unchecked")
    Response(retrofit2.Response<T> raw, Convert<T> convert) {
        this.raw = raw;
        this.body = (T) convert.func(raw.body());
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    public int code() {
        return raw.code();
    }

    public String message() {
        return raw.message();
    }

    public T body() {
        return body;
    }
}
