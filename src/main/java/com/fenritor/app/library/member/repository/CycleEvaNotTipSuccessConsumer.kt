/*
 * Delivers a Boolean BaseResponse to two listeners: on a true isState its value goes first to the
 * callback, then to the live data; a false state reaches only the callback, as a
 * FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

class CycleEvaNotTipSuccessConsumer<T> : Consumer<BaseResponse<Boolean>> {

    private var callBack: CallBack<Any?>
    private var liveData: MutableLiveData<Boolean>
    constructor(
        callBack: CallBack<Any?>,liveData: MutableLiveData<Boolean>
    ) {
        this.callBack = callBack
        this.liveData = liveData
    }

    override fun accept(response: BaseResponse<Boolean>) {
        if (response.isState) {
            callBack.call(response.value)
            // postValue may be called from any thread; observers get the value later on the main
            // thread.
            liveData.postValue(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
