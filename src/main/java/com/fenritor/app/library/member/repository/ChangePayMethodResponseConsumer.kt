/*
 * Checks the single-level response's isState and, on success, hands its payload to call. The
 * payload is typed Any? and so may reach the callback as null.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class ChangePayMethodResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any?>> {
    override fun accept(response: BaseResponse<Any?>) {
        // A false state is reported as FenritorHttpException.
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
