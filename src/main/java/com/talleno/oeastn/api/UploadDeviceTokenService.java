/*
 * A single Retrofit GET that passes a user id, device identifiers, a manufacturer and an app key
 * to the devicetoken/register path as query parameters.
 */
package com.talleno.oeastn.api;

import com.talleno.oeastn.bean.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadDeviceTokenService {
    /**
     * The Java parameter appId is sent under the query name token, not appId, so the Java names
     * and the wire names differ here.
     */
    @GET("devicetoken/register")
    Observable<BaseResponse> registerDeviceToken(@Query("userId") String userId, @Query("token") String appId,
                                                 @Query("alias") String deviceAlias,
                                                 @Query("deviceToken") String deviceToken,
                                                 @Query("manufacturer") String manufacturer,
                                                 @Query("appKey") String appKey);
}
