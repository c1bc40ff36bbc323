/*
 * RxJava success consumer that routes a BaseResponse by isState: true sends getData() to
 * callBack.call, false sends a FenritorHttpException made from the same response to onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class UpdateActivityNoticeLikeBadResultConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        if (response.isState) {
            callBack.call(response.getData())
        } else {
            // The whole response goes into the exception, so the failure carries its state and
            // message.
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
