/*
 * RxJava success consumer for a response that wraps another BaseResponse; only the outer isState
 * picks the path, so the inner response goes to the callback unchecked, and a false outer state
 * becomes FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class UpdateNoticeLikeBadResultConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<Any>>> {
    override fun accept(response: BaseResponse<BaseResponse<Any>>) {
        if (response.isState) {
            callBack.call(response.getData())
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
