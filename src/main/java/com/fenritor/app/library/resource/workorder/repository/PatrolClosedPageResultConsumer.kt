package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PatrolListResponse

import io.reactivex.functions.Consumer

internal class PatrolClosedPageResultConsumer(private val callBack: CallBack<Any>) : Consumer<PatrolListResponse> {
    override fun accept(t: PatrolListResponse) {
        // Paged data is delivered only when isState is set. Otherwise the response is wrapped in
        // FenritorHttpException.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
