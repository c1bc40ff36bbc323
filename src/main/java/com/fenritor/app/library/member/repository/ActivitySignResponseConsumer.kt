/*
 * Unwraps a nested response, judges success by the inner isState, and hands the inner payload to
 * call.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class ActivitySignResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<Any?>?>> {
    override fun accept(response: BaseResponse<BaseResponse<Any?>?>) {
        // If the outer data is null, the !! calls throw NullPointerException inside accept.
        if (response.data!!.isState)
            callBack.call(response.data!!.data)
        else
            callBack.onFaild(FenritorHttpException(response.data!!))
    }
}
