/*
 * Hands the response's isState value, true or false, to callBack.call; onFaild is never called
 * here.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import io.reactivex.functions.Consumer

internal class DistributeCheckResultConsumer(var callBack: CallBack<Any?>): Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>?) {
        // A null response is dropped without any callback.
        t?.let {
            callBack?.call(t.isState)
        }
    }
}
