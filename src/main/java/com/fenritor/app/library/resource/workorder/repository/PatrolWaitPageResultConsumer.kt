package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PatrolListResponse

import io.reactivex.functions.Consumer

internal class PatrolWaitPageResultConsumer(private val callBack: CallBack<Any>) : Consumer<PatrolListResponse> {
    override fun accept(t: PatrolListResponse) {
        // Page data is delivered only when isState is set. A rejected response goes to onFaild
        // inside FenritorHttpException.
        if (t.isState)
            callBack.call(t.data)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
