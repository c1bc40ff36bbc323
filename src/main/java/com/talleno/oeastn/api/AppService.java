/*
 * Declares one Retrofit GET endpoint. Its five arguments travel as query parameters, and the reply
 * arrives as an RxJava Observable of BaseResponse<String>.
 */
package com.talleno.oeastn.api;

import com.talleno.oeastn.bean.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AppService {
    @GET("app/wygl/setVTFirst")
    Observable<BaseResponse<String>> setFirstCall(@Query("unitId") String unitId, @Query("roomCode") String roomCode, @Query("uid") String uId, @Query("type") int type, @Query("xid") String xId);
}
