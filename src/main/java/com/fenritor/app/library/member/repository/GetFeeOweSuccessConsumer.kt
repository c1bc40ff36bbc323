/*
 * Unwraps a fee-owed response for the callback. On success, call receives the inner data of the
 * response's data, so the outer data must be non-null whenever isState is true, or !! throws. A
 * rejection is wrapped in FenritorHttpException and sent to onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.FeeOweModelResponse

import io.reactivex.functions.Consumer

internal class GetFeeOweSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<FeeOweModelResponse?>> {
    override fun accept(response: BaseResponse<FeeOweModelResponse?>) {
        if (response.isState) {
            callBack.call(response.data!!.data)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
