/*
 * When isState is set, true reaches callBack.call and is then posted to liveData, so observers get
 * it later on the main thread. Otherwise callBack.onFaild receives a FenritorHttpException built
 * from the response, and liveData is left unchanged.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class InquiryEvaluateResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: MutableLiveData<Any>) :
    Consumer<BaseResponse<Boolean>> {
    override fun accept(response: BaseResponse<Boolean>) {
        response.apply {
            if (isState) {
                callBack.call(response.isState)
                liveData.postValue(response.isState)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
