/*
 * Splits an ApplyCloseResponse on isState: true sends the full response first to callBack.call,
 * then to liveData through postValue; false wraps it in FenritorHttpException and reports it
 * through callBack.onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.ApplyCloseResponse
import io.reactivex.functions.Consumer

internal class ApplyCustomerCloseResultConsumer(var callBack: CallBack<Any?>, var liveData: MutableLiveData<Any>): Consumer<ApplyCloseResponse> {
    override fun accept(it: ApplyCloseResponse?) {
        it?.let {
            if (it.isState)  {
                callBack?.call(it)
                // postValue hands the value to the main thread, so observers see it only after
                // callBack.call has already returned.
                liveData.postValue(it);
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }
    }
}
