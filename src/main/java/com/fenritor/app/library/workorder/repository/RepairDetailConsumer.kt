/*
 * Reports a RepairDetailModel response to a CallBack and, on success, publishes the same value to
 * a MutableLiveData.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairDetailModel

import io.reactivex.functions.Consumer

internal class RepairDetailConsumer(private val callBack: CallBack<Any?>, private val liveData: MutableLiveData<RepairDetailModel>) : Consumer<BaseResponse<RepairDetailModel>> {

    override fun accept(response: BaseResponse<RepairDetailModel>) {
        if (response.isState) {
            callBack.call(response.value)
            // postValue may be called from a background thread; observers receive the value later
            // on the main thread.
            liveData.postValue(response.value)
        } else {
            // liveData keeps its old value on failure.
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
