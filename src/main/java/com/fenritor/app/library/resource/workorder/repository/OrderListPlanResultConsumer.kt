package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.OrderListResponse

import io.reactivex.functions.Consumer

internal class OrderListPlanResultConsumer(private val callBack: CallBack<Any>) : Consumer<OrderListResponse> {
    override fun accept(t: OrderListResponse) {
        // Data is passed on only when isState is true. Otherwise onFaild receives the response
        // wrapped in FenritorHttpException.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))

    }

}
