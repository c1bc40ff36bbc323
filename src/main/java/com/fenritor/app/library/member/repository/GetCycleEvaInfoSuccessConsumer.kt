/*
 * On a successful response the HomeDialogModel in value goes to the callback and then to the live
 * data; on failure the live data is left untouched, so its observers keep the last posted model.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.HomeDialogModel

import io.reactivex.functions.Consumer

class GetCycleEvaInfoSuccessConsumer<T> : Consumer<BaseResponse<HomeDialogModel>> {
    private var callBack: CallBack<Any?>

    private var liveData :  MutableLiveData<HomeDialogModel>
    constructor(callBack: CallBack<Any?>,liveData :  MutableLiveData<HomeDialogModel>){
        this.callBack = callBack
        this.liveData = liveData
    }

    override fun accept(response: BaseResponse<HomeDialogModel>) {
        if (response.isState) {
            callBack.call(response.value)
            // postValue is usable off the main thread; if several posts arrive before the main
            // thread runs, observers see only the last one.
            liveData.postValue(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
