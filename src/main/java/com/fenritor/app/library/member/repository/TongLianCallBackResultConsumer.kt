/*
 * RxJava success consumer that splits a BaseResponse on isState, sending getData() to the callback
 * on success and a FenritorHttpException built from the response on failure.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class TongLianCallBackResultConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    override fun accept(streamResponse: BaseResponse<Any>?) {
        // A false state is reported as FenritorHttpException; a null response throws here.
        if (streamResponse!!.isState) {
            // The payload is passed as is, with no null check, so a successful response with no
            // data still calls call.
            callBack.call(streamResponse.getData())
        } else {
            callBack.onFaild(FenritorHttpException(streamResponse))
        }
    }

}
