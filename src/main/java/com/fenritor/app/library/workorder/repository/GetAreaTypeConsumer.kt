/*
 * Handles one AreaResponse: on a true state, the response's data goes first to callBack and then
 * to the MutableLiveData it holds; on a false state, only onFaild runs, with the response wrapped
 * in FenritorHttpException.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.AreaResponse
import io.reactivex.functions.Consumer

/**
 * 获取片区
 */
internal class GetAreaTypeConsumer<T>(private val callBack: CallBack<Any?>, private val liveData: MutableLiveData<Any>) : Consumer<AreaResponse> {
    override fun accept(response: AreaResponse) {
        // A false state becomes an FenritorHttpException; data is forwarded unchecked, possibly
        // null.
        if (response.isState) {
            callBack.call(response.data)
            // postValue queues the value for main-thread observers, so they can see it after
            // callBack.call has run; a null value is still posted and reaches observers as null.
            liveData.postValue(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
