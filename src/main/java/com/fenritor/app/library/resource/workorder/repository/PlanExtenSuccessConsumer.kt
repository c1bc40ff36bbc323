/*
 * Sends every response to both the LiveData and the callback without checking isState, so a
 * response whose isState is false still goes to call rather than onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse

import io.reactivex.functions.Consumer

internal class PlanExtenSuccessConsumer(
    private val resendOrderResponse: MutableLiveData<Any>,
    private val callBack: CallBack<Any?>
) : Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>) {
        // postValue can be called off the main thread, and observers receive the value later.
        resendOrderResponse.postValue(t)
        callBack.call(t)
    }
}
