/*
 * Handles one BaseResponse<Boolean>: on a true state it calls callBack with true and posts true to
 * the LiveData it holds directly; on a false state it sends a FenritorHttpException wrapping the
 * response to onFaild.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

/**
 * 满意度评价
 */
internal class ComplaintEvaluateConsumer<T>(private val callBack: CallBack<Any?>, private val liveData: MutableLiveData<Any>) : Consumer<BaseResponse<Boolean>> {
    override fun accept(response: BaseResponse<Boolean>) {
        if (response.isState) {
            callBack.call(response.isState)
            // The LiveData is held directly, so no null check is needed; postValue allows this
            // call from any thread.
            liveData.postValue(response.isState)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
