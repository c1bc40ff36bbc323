/*
 * Forwards only the isState flag of each response, never its data, and does so for both outcomes,
 * so onFaild is never called here.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

/**
 * Reports whether the request succeeded, to the callback and the live data.
 */
class EvaluateSuccessConsumer<T> : Consumer<BaseResponse<Any>> {
    private var callBack: CallBack<Any?>

    private lateinit var liveData :  Ref.ObjectRef<MutableLiveData<Boolean>>
    constructor(callBack: CallBack<Any?>, liveData :  Ref.ObjectRef<MutableLiveData<Boolean>>){
        this.callBack = callBack
        this.liveData = liveData
    }

    override fun accept(response: BaseResponse<Any>) {
        callBack.call(response.isState)
        // element is read on every accept, so the post goes to whatever MutableLiveData the holder
        // contains now, even if it was swapped after construction.
        liveData.element.postValue(response.isState)
    }
}
