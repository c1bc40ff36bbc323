/*
 * RxJava success consumer for a RepairResultModel response: a true isState sends getValue() to the
 * callback and to the LiveData inside the shared ObjectRef, a false one becomes a
 * FenritorHttpException failure.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairResultModel

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class StartRepairResultConsumer<T>(private val callBack: CallBack<Any?>, private val liveData: Ref.ObjectRef<*>) : Consumer<BaseResponse<RepairResultModel>> {
    override fun accept(repairResponse: BaseResponse<RepairResultModel>) {
        if (repairResponse.isState) {
            // The callback gets the value before it is posted; the ref's element must hold a
            // MutableLiveData, or the following cast throws ClassCastException.
            callBack.call(repairResponse.getValue())
            (liveData.element as MutableLiveData<Any?>).postValue(repairResponse.getValue())
        } else {
            callBack.onFaild(FenritorHttpException(repairResponse))
        }
    }
}
