package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.RepairsResponse

import io.reactivex.functions.Consumer

internal class RepairWaitFollowConsumer(private val callBack: CallBack<Any?>) : Consumer<RepairsResponse> {

    override fun accept(response: RepairsResponse) {
        // Passes response.data on success. On failure, onFaild gets the whole response wrapped as
        // an FenritorHttpException.
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
