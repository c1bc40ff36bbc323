package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PlanDetialResponse

import io.reactivex.functions.Consumer

internal class PlanDoneDetialResultConsumer(private val callBack: CallBack<Any>) : Consumer<PlanDetialResponse> {
    override fun accept(t: PlanDetialResponse) {
        // Detail data is delivered only when isState is set. A rejected response is wrapped in
        // FenritorHttpException for onFaild.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
