package com.fenritor.app.common.ui.jsBridge.request;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Requests the web page asks the app to send; the page's url is the service's base url.
 */
public interface JsRequest {

    @GET(".")
    Observable<Object> getRequest(@QueryMap Map<String, String> params);

    /**
     * @param query "" or the page url's own "?a=b" part
     */
    @GET
    Observable<Object> getRequest(@Url String query);

    @POST(".")
    Observable<Object> postRequest(@Body Object params);

    @PUT(".")
    Observable<Object> putRequest(@Body Object params);

    @Multipart
    @POST(".")
    Observable<Object> uploadRequest(@Part MultipartBody.Part file);
}
