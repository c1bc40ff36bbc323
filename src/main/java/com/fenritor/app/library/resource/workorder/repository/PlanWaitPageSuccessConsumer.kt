/*
 * Splits a successful list response in two: data goes to the callback, and value is posted to the
 * LiveData. When isState is false, only onFaild runs, with an FenritorHttpException, so the
 * LiveData keeps whatever it held before.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PlanListResponse

import io.reactivex.functions.Consumer

internal class PlanWaitPageSuccessConsumer(
    private val callBack: CallBack<Any?>,
    private val value: MutableLiveData<Any>
) :
    Consumer<PlanListResponse> {
    override fun accept(t: PlanListResponse) {
        if (t.isState) {
            callBack.call(t.data)
            value.postValue(t.value)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }

}
