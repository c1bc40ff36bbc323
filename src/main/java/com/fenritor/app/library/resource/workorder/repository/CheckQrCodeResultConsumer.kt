/*
 * Unpacks a ForseScanCodeResponse: when isState is true only its data field goes to callBack.call,
 * otherwise the whole response is wrapped in FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.ForseScanCodeResponse
import io.reactivex.functions.Consumer

internal class CheckQrCodeResultConsumer(var callBack: CallBack<Any?>): Consumer<ForseScanCodeResponse> {
    override fun accept(t: ForseScanCodeResponse?) {
        // A null response causes no callback at all.
        t?.let {
            if (t.isState)  {
                callBack?.call(it.data)
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }
    }
}
