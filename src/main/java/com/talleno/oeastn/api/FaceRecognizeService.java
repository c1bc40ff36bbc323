/*
 * A single Retrofit POST that sends a NewAddFaceRequest as the request body and emits the server's
 * NewFaceResponse through an RxJava Observable.
 */
package com.talleno.oeastn.api;

import com.talleno.oeastn.bean.NewAddFaceRequest;
import com.talleno.oeastn.bean.NewFaceResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface FaceRecognizeService {
    /**
     * 添加人脸接口
     */
    @POST("add_face")
    Observable<NewFaceResponse> addFace(@Body NewAddFaceRequest request);
}
