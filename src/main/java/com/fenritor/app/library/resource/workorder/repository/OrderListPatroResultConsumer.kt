package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.OrderListResponse

import io.reactivex.functions.Consumer

internal class OrderListPatroResultConsumer(private val callBack: CallBack<Any>) : Consumer<OrderListResponse> {
    override fun accept(t: OrderListResponse) {
        // When isState is false, the response itself goes into FenritorHttpException, so its details
        // reach onFaild.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
