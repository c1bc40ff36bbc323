/*
 * Turns a plan detail response into a callback result. When isState is true, the callback gets
 * only the data payload. Otherwise it gets an FenritorHttpException built from the whole response.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PlanDetialResponse

import io.reactivex.functions.Consumer

internal class PlanOrderDetailSuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<PlanDetialResponse> {
    override fun accept(planDetialResponse: PlanDetialResponse) {
        if (planDetialResponse.isState)
            callBack.call(planDetialResponse.data)
        else
            callBack.onFaild(FenritorHttpException(planDetialResponse))

    }

}
