/*
 * Forwards a BaseResponse<List<OrderFlowModel>> to callBack: when isState is true the list in
 * response.value goes to callBack.call, otherwise callBack.onFaild is invoked; no LiveData is
 * updated.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.OrderFlowModel

import io.reactivex.functions.Consumer

class CompleteFlowConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<List<OrderFlowModel>>> {
    override fun accept(response: BaseResponse<List<OrderFlowModel>>) {
        if (response.isState) {
            // The list is passed as received; an empty or null list still counts as success.
            this.callBack.call(response.value)
        } else {
            // A false isState becomes an FenritorHttpException built from the response.
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
