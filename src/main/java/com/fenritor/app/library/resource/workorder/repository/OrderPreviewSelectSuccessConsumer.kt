/*
 * Unpacks a PreviewSelectModelResponse. With isState true, it passes data.rows rather than the
 * whole data object to callBack.call, then posts the same rows to the LiveData. With false, it
 * reports the response through FenritorHttpException.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.PreviewSelectModelResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中工单预览查询正常返回时的Consumer
 */
internal class OrderPreviewSelectSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<PreviewSelectModelResponse> {

    override fun accept(serverData: PreviewSelectModelResponse) {
        if (serverData.isState) {
            // Callers get only data.rows, so any other fields of data stop here.
            callBack.call(serverData.data.rows)
            liveData.postValue(serverData.data.rows)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
