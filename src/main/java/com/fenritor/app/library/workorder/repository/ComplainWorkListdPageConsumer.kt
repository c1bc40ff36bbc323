/*
 * Handles one ComplainListResponse: on a true state, the response's data goes to callBack and is
 * then posted to the MutableLiveData in the Ref; on a false state, only onFaild runs, with a
 * FenritorHttpException wrapping the response.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.ComplainListResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * 待办列表
 */
internal class ComplainWorkListdPageConsumer<T>(private val callBack: CallBack<Any?>, private val liveData: Ref.ObjectRef<MutableLiveData<Any>>) :
        Consumer<ComplainListResponse> {
    override fun accept(response: ComplainListResponse) {
        if (response.isState) {
            callBack.call(response.data)
            // The !! throws if the Ref is still empty; the data is not checked, so a null or empty
            // value is posted as is.
            liveData.element!!.postValue(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
