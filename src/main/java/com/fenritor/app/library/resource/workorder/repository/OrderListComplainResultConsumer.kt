package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.OrderListResponse

import io.reactivex.functions.Consumer

internal class OrderListComplainResultConsumer(private val callBack: CallBack<Any>) : Consumer<OrderListResponse> {
    override fun accept(t: OrderListResponse) {

        // A response with isState false still arrives here. It fails through FenritorHttpException,
        // so callers see one failure path.
        if (t.isState) {
            callBack.call(t.data)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }

}
