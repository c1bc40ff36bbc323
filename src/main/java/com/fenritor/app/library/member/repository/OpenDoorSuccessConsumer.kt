/*
 * Turns a response into true on callBack.call, or into a FenritorHttpException on
 * callBack.onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

//物业开门
class OpenDoorSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    @Throws(Exception::class)
    override fun accept(t: BaseResponse<Any>) {
        if (t.isState) {
            // isState is always true in this branch, so call only ever receives true, never the
            // response's data.
            callBack.call(t.isState)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }
}
