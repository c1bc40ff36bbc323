package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.OrderListResponse

import io.reactivex.functions.Consumer

internal class OrderListRepairResultConsumer(private val callBack: CallBack<Any>) : Consumer<OrderListResponse> {
    override fun accept(t: OrderListResponse) {
        // A rejected response never calls call. It goes to onFaild wrapped in FenritorHttpException
        // instead.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
