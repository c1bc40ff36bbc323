package com.brirolor.http;

/**
 * Told on the main thread how a {@link RequestCall} ended.
 */
public interface Callback<T> {
    void onResponse(RequestCall<T> call, Response<T> response);

    void onFailure(RequestCall<T> call, Throwable t);
}
