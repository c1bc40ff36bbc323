/*
 * Maps each ComplainListResponse onto callBack: a true isState passes response.value to
 * callBack.call, and the false case goes to callBack.onFaild; no LiveData is touched.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.ComplainListResponse

import io.reactivex.functions.Consumer

class ComplainListConsumer(private val callBack: CallBack<Any?>) : Consumer<ComplainListResponse> {
    override fun accept(response: ComplainListResponse) {
        if (response.isState) {
            // Reads value, not data, from this response type.
            this.callBack.call(response.value)
        } else {
            // A false isState becomes an FenritorHttpException carrying the response.
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
