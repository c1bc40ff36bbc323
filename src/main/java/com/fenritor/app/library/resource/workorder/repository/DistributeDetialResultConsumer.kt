/*
 * Routes a DistributeWorkOrderResponse by isState: success passes only its data field to
 * callBack.call, failure wraps the whole response in FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.DistributeWorkOrderResponse
import io.reactivex.functions.Consumer

internal class DistributeDetialResultConsumer(var callBack: CallBack<Any?>): Consumer<DistributeWorkOrderResponse> {
    override fun accept(t: DistributeWorkOrderResponse?) {
        // A null response reaches neither callback method.
        t?.let {
            if (t.isState)  {
                callBack?.call(it.data)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }
    }
}
