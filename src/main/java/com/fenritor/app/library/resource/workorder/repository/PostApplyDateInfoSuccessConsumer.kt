/*
 * When isState is true, sends true to both the callback and the LiveData and ignores the rest of
 * the response. Otherwise it reports an FenritorHttpException through onFaild and posts nothing,
 * so observers never receive false from here.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class PostApplyDateInfoSuccessConsumer(
    private val callBack: CallBack<Any?>,
    private val value: MutableLiveData<Any>
) : Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>) {
        if (t.isState) {
            callBack.call(t.isState)
            value.postValue(t.isState)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }

}
