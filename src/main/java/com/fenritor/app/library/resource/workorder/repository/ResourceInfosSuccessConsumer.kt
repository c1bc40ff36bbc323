/*
 * Handles a BaseResponse holding a List of ResourceTypeBean. If isState is true, the list goes to
 * callBack.call and is then posted to the LiveData. If it is false, the response goes to onFaild,
 * wrapped in FenritorHttpException.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.model.ResourceTypeBean

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取资源信息正常返回时的Consumer
 */
internal class ResourceInfosSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<BaseResponse<List<ResourceTypeBean>>> {

    override fun accept(serverData: BaseResponse<List<ResourceTypeBean>>) {
        if (serverData.isState) {
            callBack.call(serverData.data)
            // The same list object goes to both the callback and the LiveData, so a change made
            // through one is visible through the other.
            liveData.postValue(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
