/*
 * Reports a doubly wrapped response to the callback, judging success only by the inner response's
 * isState and never by the outer one.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class ActivityShareResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<Any>>> {
    override fun accept(response: BaseResponse<BaseResponse<Any>>) {
        if (response.data.isState)
            // This branch runs only when isState is true, so the callback always receives true
            // rather than any payload.
            callBack.call(response.data.isState)
        else
            callBack.onFaild(FenritorHttpException(response.data))
    }
}
