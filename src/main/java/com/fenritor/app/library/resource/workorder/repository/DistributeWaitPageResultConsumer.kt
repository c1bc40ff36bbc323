/*
 * Routes a DistributeListResponse by isState: success passes only its data field to callBack.call,
 * failure wraps the full response in FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.DistributeListResponse
import io.reactivex.functions.Consumer

internal class DistributeWaitPageResultConsumer(var callBack: CallBack<Any?>): Consumer<DistributeListResponse> {
    override fun accept(response: DistributeListResponse?) {
        // A null response reaches neither callback method, so the caller gets no notice for it.
        response?.let {
            if (it.isState)  {
                callBack.call(it.data)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
