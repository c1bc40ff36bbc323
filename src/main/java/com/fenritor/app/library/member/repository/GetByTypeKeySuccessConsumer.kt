/*
 * Handles a DictListResponse: on success its value goes to the optional callback and is posted to
 * the live data held in a Ref.ObjectRef; on failure only the callback hears, as a
 * FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.portal.dictdata.net.response.DictListResponse

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class GetByTypeKeySuccessConsumer<T> : Consumer<DictListResponse> {
    /**
     * May be null; every use goes through ?., so with no callback a failed response produces no
     * report at all.
     */
    private var callBack: CallBack<Any?>? = null

    private lateinit var liveData :  Ref.ObjectRef<MutableLiveData<Any?>>

    constructor(
        callBack: CallBack<Any?>?,
        liveData :  Ref.ObjectRef<MutableLiveData<Any?>>
    ) {
        this.callBack = callBack
        this.liveData = liveData
    }

    override fun accept(response: DictListResponse) {
        if (response.isState) {
            callBack?.call(response.value)
            liveData.element.postValue(response.value)
        } else {
            callBack?.onFaild(FenritorHttpException(response))
        }
    }
}
