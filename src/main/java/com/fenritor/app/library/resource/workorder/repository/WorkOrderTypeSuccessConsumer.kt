/*
 * Handles an OrderTypeResponse by isState. When true, data goes to callBack.call and is then
 * posted to the LiveData, whose observers receive it later on the main thread. When false, the
 * response is wrapped in FenritorHttpException for onFaild, and the LiveData is not touched.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.OrderTypeResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取工单类型正常返回时的Consumer
 */
internal class WorkOrderTypeSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<OrderTypeResponse> {

    override fun accept(serverData: OrderTypeResponse) {
        if (serverData.isState) {
            callBack.call(serverData.data)
            liveData.postValue(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
