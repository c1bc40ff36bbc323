/*
 * Turns each AuditCountResponse into a result: on a true isState, response.data goes to
 * callBack.call and then to liveData; otherwise callBack.onFaild receives a FenritorHttpException
 * built from the response.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.AuditCountModel
import com.fenritor.app.library.workorder.net.response.AuditCountResponse

import io.reactivex.functions.Consumer

class AuditCountConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<AuditCountModel>) : Consumer<AuditCountResponse> {
    override fun accept(response: AuditCountResponse) {
        if (response.isState) {
            this.callBack.call(response.data)
            // postValue hands the value to the main thread later, and it runs only if call
            // returned normally.
            this.liveData.postValue(response.data)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
