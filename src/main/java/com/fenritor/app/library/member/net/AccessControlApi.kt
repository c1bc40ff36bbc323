/*
 * Retrofit access-control API that posts a house request and emits the wrapped code info through
 * an RxJava Flowable.
 */
package com.fenritor.app.library.member.net

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.GmtCodeInfoModel
import com.fenritor.app.library.member.net.request.HouseModelRequest
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 门禁
 */
interface AccessControlApi {

    /**
     * The path "." resolves to the Retrofit base URL, so the client's base URL decides the
     * endpoint.
     */
    @POST(".")
    fun getGmtCodeInfo(@Body request: HouseModelRequest): Flowable<BaseResponse<GmtCodeInfoModel>>
}
