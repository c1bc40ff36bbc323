/*
 * Checks isState on each BaseResponse<ComplainDetailModel>: if true, response.value goes to
 * callBack.call; if false, callBack.onFaild gets a FenritorHttpException built from the response.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.ComplainDetailModel

import io.reactivex.functions.Consumer

class ComplainDetailConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<ComplainDetailModel>> {
    override fun accept(response: BaseResponse<ComplainDetailModel>) {
        if (response.isState) {
            // Forwards response.value, not response.data as the ComplainPage consumers do.
            this.callBack.call(response.value)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))

        }
    }
}
