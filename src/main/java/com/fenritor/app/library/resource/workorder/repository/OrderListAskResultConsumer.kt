package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.OrderListResponse

import io.reactivex.functions.Consumer

internal class OrderListAskResultConsumer(private val callBack: CallBack<Any>) : Consumer<OrderListResponse> {
    override fun accept(t: OrderListResponse) {
        // Data is delivered only when isState is set. Otherwise the whole response is wrapped in
        // FenritorHttpException and sent to onFaild.
        if (t.isState) {
            callBack.call(t.data)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }

}
