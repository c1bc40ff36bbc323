/*
 * Takes a TypeAndLineListResponse directly rather than a BaseResponse, reading its isState and
 * data. On success, data goes to callBack and then to the MutableLiveData that liveData.element
 * must hold. Otherwise the response itself is wrapped in FenritorHttpException and sent to
 * onFaild.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.TypeAndLineListResponse
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class TypeAndLineListResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<out Any>) :
    Consumer<TypeAndLineListResponse> {
    override fun accept(response: TypeAndLineListResponse) {
        response.apply {
            if (isState) {
                callBack.call(response.data)
                (liveData.element as MutableLiveData<Any>).postValue(response.data)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
