/*
 * On isState, true goes first to callBack.call and is then posted via the MutableLiveData in
 * liveData.element, whose cast fails for any other type. A false isState sends a
 * FenritorHttpException to onFaild, and the data payload is never used.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class SaveHandlerResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<out Any>) :
    Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        response.apply {
            if (isState) {
                callBack.call(response.isState)
                (liveData.element as MutableLiveData<Any>).postValue(response.isState)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
