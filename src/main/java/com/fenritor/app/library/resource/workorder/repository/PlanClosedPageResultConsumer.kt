package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PlanListResponse

import io.reactivex.functions.Consumer

internal class PlanClosedPageResultConsumer(private val callBack: CallBack<Any>) : Consumer<PlanListResponse> {
    override fun accept(t: PlanListResponse) {
        // Closed-page data passes on only when isState is true. Otherwise onFaild gets
        // FenritorHttpException wrapping the response.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
