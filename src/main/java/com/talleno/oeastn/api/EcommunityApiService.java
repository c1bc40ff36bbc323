/*
 * Retrofit endpoints for visitor registration and unit configuration. The two POST calls send a
 * request object as the body, and the GET call passes the unit id and device type as query
 * parameters.
 */
package com.talleno.oeastn.api;

import com.talleno.oeastn.bean.BaseResponse;
import com.talleno.oeastn.bean.CheckSameNameHistoryVisitor;
import com.talleno.oeastn.bean.CheckVisitorSameNameRequest;
import com.talleno.oeastn.bean.ConfigInfo;
import com.talleno.oeastn.bean.SubmitVisitorRegistrationRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface EcommunityApiService {
    /**
     * The response type is a raw BaseResponse, so callers get no typed data, only code and desc.
     */
    @POST("sentrybox/visitor/save")
        Observable<BaseResponse> submiteVisitorInfo(@Body SubmitVisitorRegistrationRequest request);

    @POST("sentrybox/visitor/check/name")
    Observable<BaseResponse<List<CheckSameNameHistoryVisitor>>> getVisitorUserId(@Body CheckVisitorSameNameRequest request);

    /**
     * Here unitId is an int, while AppService sends it as a String.
     */
    @GET("visibletalk/app/unit/config/newversion")
    Observable<BaseResponse<ConfigInfo>> getConfig(@Query("unitId") int unitId, @Query("deviceType")String deviceType);
}
