package com.brirolor.http;

import retrofit2.Call;

/**
 * Holds the Retrofit call that a {@link RequestCall} runs; {@link #func} may work on or replace
 * the decoded body before the callback sees it.
 */
public class Convert<T> {
    private final Call<T> call;

    public Convert(Call<T> call) {
        this.call = call;
    }

    public Object func(Object obj) {
        return obj;
    }

    Call<T> getCall() {
        return call;
    }
}
