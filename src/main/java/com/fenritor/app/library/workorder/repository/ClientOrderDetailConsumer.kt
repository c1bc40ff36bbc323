/*
 * On a true isState, posts response.data to the LiveData held in liveData.element and then calls
 * callBack.call; otherwise passes a FenritorHttpException made from the response to
 * callBack.onFaild.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairsDetailModel

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class ClientOrderDetailConsumer(
        private val liveData: Ref.ObjectRef<*>,
        private val callBack: CallBack<Any?>) : Consumer<BaseResponse<RepairsDetailModel>> {
    override fun accept(response: BaseResponse<RepairsDetailModel>) {
        if (response.isState) {
            (liveData.element as MutableLiveData<RepairsDetailModel>).postValue(response.data)
            this.callBack.call(response.data)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
