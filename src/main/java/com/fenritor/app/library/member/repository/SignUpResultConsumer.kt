/*
 * RxJava success consumer for a response whose payload is itself a BaseResponse, splitting it on
 * the outer isState into a callback value or a failure.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class SignUpResultConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<Any>>> {
    override fun accept(response: BaseResponse<BaseResponse<Any>>) {
        if (response.isState) {
            // Only the outer state is checked; the inner payload goes to the callback as is,
            // whatever its own state.
            callBack.call(response.getData())
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
