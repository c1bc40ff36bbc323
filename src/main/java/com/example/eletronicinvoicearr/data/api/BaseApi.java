/*
 * Declares the Retrofit endpoint that POSTs a request body to the invoice PDF path, sends the
 * token as the access_token query parameter, and yields an RxJava Observable of the wrapped ResPdf
 * response.
 */
package com.example.eletronicinvoicearr.data.api;

import com.example.eletronicinvoicearr.data.bean.ResPdf;
import com.example.eletronicinvoicearr.data.bean.Response;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BaseApi {

    @POST("bill/hx/invoice/pdf")
    Observable<Response<ResPdf>> getPdf(@Body RequestBody requestsBody, @Query("access_token") String token);

}
