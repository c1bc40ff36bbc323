/*
 * Splits a Boolean response on isState. On success, callBack is called with true and true is then
 * posted to liveData. On failure, the response is wrapped in FenritorHttpException for onFaild,
 * and the Boolean data itself is never read.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class RepairEvaluateResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: MutableLiveData<Any>) :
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
