/*
 * Sends each BaseResponse<CurrentHandlerModel> to callBack: response.value reaches callBack.call
 * when isState is true, and callBack.onFaild is called instead when it is false; nothing is
 * stored.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.CurrentHandlerModel

import io.reactivex.functions.Consumer

class CurrentHandlerConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<CurrentHandlerModel>> {
    override fun accept(response: BaseResponse<CurrentHandlerModel>) {
        if (response.isState) {
            // Success depends on isState alone, so a null value is still delivered through call.
            this.callBack.call(response.value)
        } else {
            // A false isState becomes an FenritorHttpException built from the response.
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
