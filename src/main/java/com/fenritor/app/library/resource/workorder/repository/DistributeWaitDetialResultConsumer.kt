package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.DistributeWorkOrderResponse
import io.reactivex.functions.Consumer

internal class DistributeWaitDetialResultConsumer(var callBack: CallBack<Any?>): Consumer<DistributeWorkOrderResponse> {
    override fun accept(response: DistributeWorkOrderResponse?) {
        response?.let {
            // A null response reaches neither callback method; success passes only data, and
            // failure wraps the full response in FenritorHttpException.
            if (it.isState)  {
                callBack.call(it.data)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
