/*
 * Checks isState on the response. On success the callback gets the Boolean true rather than the
 * response body. A false isState becomes an FenritorHttpException passed to onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class PlanSubmitSuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>) {
        if (t.isState) {
            callBack.call(t.isState)
        } else
            callBack.onFaild(FenritorHttpException(t))
    }
}
