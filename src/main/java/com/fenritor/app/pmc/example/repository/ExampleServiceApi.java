/*
 * Retrofit endpoints: getDefaultInvoice uses the fixed invoice path from URLs, while getByTypeKey
 * takes its whole relative address at call time through @Url.
 */
package com.fenritor.app.pmc.example.repository;

import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.library.portal.dictdata.net.response.DictListResponse;
import com.fenritor.app.pmc.example.model.InvoiceModel;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ExampleServiceApi {

    @GET(URLs.URL_GET_DEFAULT_INVOICE)
    Flowable<BaseResponse<InvoiceModel>> getDefaultInvoice();

    @GET
    Flowable<DictListResponse> getByTypeKey(@Url String url);

}
