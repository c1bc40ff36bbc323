/*
 * Bridges a Retrofit Call to the SDK's Callback: convert must come first, since it sets the call
 * that enqueue, execute and cancel use. enqueue reposts Retrofit's results to the main looper,
 * while execute blocks the calling thread and throws IOException on failure; both wrap the result
 * in Response, which runs convert.func on the body.
 */
package com.brirolor.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import retrofit2.Call;

/**
 * A request of the TC SDK: runs the converted Retrofit call and reports to a {@link Callback}
 * on the main thread.
 */
public class RequestCall<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private Call<T> call;
    private Convert<T> convert;

    public RequestCall<T> convert(Convert<T> convert) {
        this.convert = convert;
        this.call = convert.getCall();
        return this;
    }

    public void enqueue(final Callback<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, final retrofit2.Response<T> response) {
                MAIN.post(() -> callback.onResponse(RequestCall.this, new Response<>(response, convert)));
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                MAIN.post(() -> callback.onFailure(RequestCall.this, t));
            }
        });
    }

    public Response<T> execute() throws IOException {
        return new Response<>(call.execute(), convert);
    }

    public void cancel() {
        call.cancel();
    }
}
