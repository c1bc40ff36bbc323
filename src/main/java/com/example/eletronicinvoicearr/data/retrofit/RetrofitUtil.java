package com.example.eletronicinvoicearr.data.retrofit;

import com.example.eletronicinvoicearr.data.bean.Response;
import com.fenritor.app.library.FenritorSDK;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Retrofit for the e-invoice host, which the code does not name: the system property kd.server,
 * else the app's server.
 */
public class RetrofitUtil {
    protected Retrofit getRetrofit() {
        String url = System.getProperty("kd.server", FenritorSDK.Companion.getServer());
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** The data of a successful reply, or an APIException carrying the reply's code and message. */
    public <T> Observable<T> flatResponse(final Response<T> response) {
        if (response != null && response.isSuccess()) {
            return Observable.just(response.getData());
        }
        return Observable.error(response == null ? new APIException("", "") : new APIException(response.getCode(), response.getMessage()));
    }

    /** A reply that came back with a failure code. */
    public static class APIException extends Exception {
        public final String code;
        public final String message;

        public APIException(String code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
