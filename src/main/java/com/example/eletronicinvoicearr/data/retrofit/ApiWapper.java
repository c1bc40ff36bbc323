/*
 * Wraps the BaseApi call so callers receive an Observable of ResPdf instead of the Response
 * envelope.
 */
package com.example.eletronicinvoicearr.data.retrofit;

import com.example.eletronicinvoicearr.data.api.BaseApi;
import com.example.eletronicinvoicearr.data.bean.ResPdf;
import com.example.eletronicinvoicearr.data.bean.Response;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 具体的业务接口
 */
public class ApiWapper extends RetrofitUtil {

    public Observable<ResPdf> getPdf(RequestBody requestBody, String token) {
        Observable<Response<ResPdf>> observable = getRetrofit().create(BaseApi.class).getPdf(requestBody, token);
        // The network call runs on the IO scheduler and results arrive on the Android main thread,
        // so subscribers such as the invoice activity can update views directly. flatResponse from
        // RetrofitUtil unwraps each Response into the ResPdf stream.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .flatMap(new Func1<Response<ResPdf>, Observable<ResPdf>>() {
                    @Override
                    public Observable<ResPdf> call(Response<ResPdf> resPdf) {
                        return flatResponse(resPdf);
                    }
                });
    }
}
