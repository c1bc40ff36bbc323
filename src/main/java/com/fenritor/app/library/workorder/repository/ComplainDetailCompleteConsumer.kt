/*
 * Handles one BaseResponse: on a true state it passes true to callBack and then posts true to the
 * MutableLiveData in the Ref; on a false state the response goes to onFaild wrapped in
 * FenritorHttpException.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * 完成任务
 */
internal class ComplainDetailCompleteConsumer<T>(private val callBack: CallBack<Any?>, private val liveData: Ref.ObjectRef<MutableLiveData<Any>>) : Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        if (response.isState) {
            callBack.call(response.isState)
            // This throws if the Ref's element is still null; postValue queues the value for
            // observers on the main thread, so it reaches them after callBack.call.
            liveData.element!!.postValue(response.isState)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
