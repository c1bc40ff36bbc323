/*
 * On isState, delivers response.message, not the RepairDetailModel in data, to callBack and then
 * to the MutableLiveData in liveData.element; data is never read here. On a false state,
 * callBack.onFaild receives a FenritorHttpException and nothing is posted.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairDetailModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class StartEnquiryResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<out Any>) :
    Consumer<BaseResponse<RepairDetailModel>> {
    override fun accept(response: BaseResponse<RepairDetailModel>) {
        response.apply {
            if (isState) {
                callBack.call(response.message)
                (liveData.element as MutableLiveData<Any>).postValue(response.message)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
