/*
 * Splits a BaseResponse of formDataExten by isState. When it is true, data goes to callBack.call
 * and to the LiveData. When it is false, the whole response is reported as a
 * FenritorHttpException.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.request.formDataExten

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取申请单据信息正常返回时的Consumer
 */
internal class ApplyDateInfoSuccessConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<Any>
) : Consumer<BaseResponse<formDataExten>> {

    override fun accept(serverData: BaseResponse<formDataExten>) {
        if (serverData.isState) {
            callBack.call(serverData.data)
            // postValue delivers on the main thread later, so callBack.call has already returned
            // by then; on the false branch the LiveData keeps its previous value.
            liveData.postValue(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
