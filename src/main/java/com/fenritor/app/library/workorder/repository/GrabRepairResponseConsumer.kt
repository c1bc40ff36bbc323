/*
 * On an isState response, sends the Boolean isState itself, which is always true here, to callBack
 * and to the MutableLiveData in liveData.element; data is never read. The cast requires element to
 * be a MutableLiveData. A false state becomes a FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class GrabRepairResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<out Any>) :
    Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        response.apply {
            if (response.isState) {
                callBack.call(response.isState)
                (liveData.element as MutableLiveData<Any>).postValue(response.isState)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
