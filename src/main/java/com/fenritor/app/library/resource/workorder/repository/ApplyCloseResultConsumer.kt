/*
 * Routes an ApplyCloseResponse by its isState flag: on true the whole response goes to
 * callBack.call and is then posted to liveData, and on false it is wrapped in
 * FenritorHttpException for callBack.onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.ApplyCloseResponse
import io.reactivex.functions.Consumer

internal class ApplyCloseResultConsumer(var callBack: CallBack<Any?>, var liveData: MutableLiveData<Any>): Consumer<ApplyCloseResponse> {
    override fun accept(it: ApplyCloseResponse?) {
        // A null response reaches neither callback method nor liveData.
        it?.let {
            if (it.isState)  {
                callBack?.call(it)
                liveData.postValue(it);
            } else {
                callBack.onFaild(FenritorHttpException(it))
            }
        }
    }
}
