/*
 * Like the enquiry consumer, hands response.message rather than the RepairResultModel data to
 * callBack and then posts it to liveData. Here liveData is a MutableLiveData passed directly, so
 * no cast is needed. A false isState yields a FenritorHttpException via onFaild.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairResultModel
import io.reactivex.functions.Consumer

class StartRepairResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: MutableLiveData<Any>) :
    Consumer<BaseResponse<RepairResultModel>> {
    override fun accept(response: BaseResponse<RepairResultModel>) {
        response.apply {
            if (isState) {
                callBack.call(response.message)
                liveData.postValue(response.message)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
