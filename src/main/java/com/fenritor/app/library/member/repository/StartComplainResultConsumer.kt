/*
 * RxJava success consumer for a response carrying a RepairResultModel; on a true isState it
 * reports the response's message to both the callback and the LiveData, otherwise it fails through
 * FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairResultModel

import io.reactivex.functions.Consumer

internal class StartComplainResultConsumer<T>(private val callBack: CallBack<Any?>, private val liveData: MutableLiveData<Any>) : Consumer<BaseResponse<RepairResultModel>> {
    override fun accept(repairResponse: BaseResponse<RepairResultModel>) {
        if (repairResponse.isState) {
            // The message text, not the RepairResultModel payload, is what the callback and
            // observers receive; the callback is told first, then the value is posted.
            callBack.call(repairResponse.getMessage())
            liveData.postValue(repairResponse.getMessage())
        } else {
            callBack.onFaild(FenritorHttpException(repairResponse))
        }
    }
}
