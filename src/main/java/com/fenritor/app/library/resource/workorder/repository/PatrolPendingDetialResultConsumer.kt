package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PatrolDetialResponse

import io.reactivex.functions.Consumer

internal class PatrolPendingDetialResultConsumer(private val callBack: CallBack<Any>) : Consumer<PatrolDetialResponse> {
    override fun accept(t: PatrolDetialResponse) {
        // Only isState true passes data on. Otherwise the response is wrapped in
        // FenritorHttpException for onFaild.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
