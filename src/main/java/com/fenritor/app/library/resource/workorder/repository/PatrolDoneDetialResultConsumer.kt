package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PatrolDetialResponse

import io.reactivex.functions.Consumer

internal class PatrolDoneDetialResultConsumer(private val callBack: CallBack<Any>) : Consumer<PatrolDetialResponse> {
    override fun accept(t: PatrolDetialResponse) {
        // Detail data reaches call only when isState is true. Otherwise onFaild gets
        // FenritorHttpException wrapping the response.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
