/*
 * Handles a GetOrgnizationResponse. When isState is true, data goes to callBack.call and is then
 * queued on the LiveData with postValue, which may be called from a background thread. When it is
 * false, the response goes to onFaild as a FenritorHttpException, and the LiveData value stays
 * unchanged.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.GetOrgnizationResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取组织机构正常返回时的Consumer
 */
internal class OrgnizationSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<GetOrgnizationResponse> {

    override fun accept(serverData: GetOrgnizationResponse) {
        if (serverData.isState) {
            callBack.call(serverData.data)
            liveData.postValue(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
