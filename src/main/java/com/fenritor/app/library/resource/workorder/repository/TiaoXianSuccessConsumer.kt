/*
 * Handles a TiaoXianResponse. A true isState passes data to callBack.call and then to the LiveData
 * through postValue, which delivers on the main thread; if it is posted again before delivery,
 * only the newest value arrives. A false isState goes to onFaild as a FenritorHttpException.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.TiaoXianResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取条线正常返回时的Consumer
 */
internal class TiaoXianSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<TiaoXianResponse> {

    override fun accept(serverData: TiaoXianResponse) {
        if (serverData.isState) {
            callBack.call(serverData.data)
            liveData.postValue(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
