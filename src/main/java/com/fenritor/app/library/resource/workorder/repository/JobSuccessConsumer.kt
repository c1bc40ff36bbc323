/*
 * Handles a GetJobResponse. When isState is true, data goes first to callBack.call and then to the
 * shared MutableLiveData through postValue. When it is false, the whole response is wrapped in
 * FenritorHttpException for onFaild, and the LiveData is left untouched.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.GetJobResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取岗位正常返回时的Consumer
 */
internal class JobSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<GetJobResponse> {

    override fun accept(serverData: GetJobResponse) {
        if (serverData.isState) {
            callBack.call(serverData.data)
            liveData.postValue(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
