/*
 * Handles a WaitCountResponse. With isState true, data goes to callBack.call and is posted to the
 * LiveData. With false, the response is wrapped in FenritorHttpException for onFaild, and the
 * LiveData keeps whatever value it last received, possibly none.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.WaitCountResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取待办数量正常返回时的Consumer
 */
internal class WaitCountSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<WaitCountResponse> {

    override fun accept(serverData: WaitCountResponse) {
        if (serverData.isState) {
            callBack.call(serverData.data)
            liveData.postValue(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
