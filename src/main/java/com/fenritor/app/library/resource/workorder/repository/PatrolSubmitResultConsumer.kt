/*
 * Turns a BaseResponse into a Boolean result: if isState is true the callback gets that flag,
 * otherwise FenritorHttpException wrapping the response goes to onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class PatrolSubmitResultConsumer(private val callBack: CallBack<Boolean>) : Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>) {
        if (t.isState)
            // This branch runs only when isState is true, so call always receives true and the
            // response body is dropped.
            callBack.call(t.isState)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
