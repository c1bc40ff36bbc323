package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.MatterListResponse

import io.reactivex.functions.Consumer

internal class MyMatterConsumer(private val callBack: CallBack<Any?>) : Consumer<MatterListResponse> {

    override fun accept(response: MatterListResponse) {
        // On success the matter list value is passed on. On failure the response is wrapped in
        // FenritorHttpException for onFaild.
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
