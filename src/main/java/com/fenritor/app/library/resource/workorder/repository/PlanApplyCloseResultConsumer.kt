/*
 * Delivers an accepted ApplyCloseResponse both to the callback and to a shared MutableLiveData,
 * while a response with isState false becomes FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.ApplyCloseResponse

import io.reactivex.functions.Consumer

internal class PlanApplyCloseResultConsumer(private val callBack: CallBack<ApplyCloseResponse>,
                                   private val liveData: MutableLiveData<Any>) : Consumer<ApplyCloseResponse> {

    override fun accept(t: ApplyCloseResponse) {
        if (t.isState){
            callBack.call(t)
            // Posting after the callback means observers see the whole response, and postValue
            // lets this run off the main thread; rejected responses never reach liveData.
            liveData.postValue(t)
        }
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
