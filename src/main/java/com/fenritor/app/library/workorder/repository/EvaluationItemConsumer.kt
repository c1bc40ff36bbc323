/*
 * On a true isState, passes the List<EvaluationModel> in response.value to callBack.call and then
 * posts it to liveData; on a false one, callBack.onFaild gets a FenritorHttpException made from
 * the response.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.EvaluationModel

import io.reactivex.functions.Consumer

class EvaluationItemConsumer(
    private val callBack: CallBack<Any?>,
    private val liveData: MutableLiveData<List<EvaluationModel>>
) : Consumer<BaseResponse<List<EvaluationModel>>> {
    override fun accept(response: BaseResponse<List<EvaluationModel>>) {
        if (response.isState) {
            this.callBack.call(response.value)
            // Posted after call, so a callback that throws leaves liveData unchanged.
            this.liveData.postValue(response.value)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
