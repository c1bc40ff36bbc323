/*
 * Forwards the whole BaseResponse object rather than its data or isState. On isState it goes to
 * callBack and then to the MutableLiveData that liveData.element must hold for the cast to
 * succeed. On failure, callBack.onFaild gets a FenritorHttpException.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class RepaireSendResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<out Any>) :
    Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        response.apply {
            if (isState) {
                callBack.call(response)
                (liveData.element as MutableLiveData<Any>).postValue(response)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
