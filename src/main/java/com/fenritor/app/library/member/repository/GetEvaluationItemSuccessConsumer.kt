/*
 * Delivers the evaluation list to two places without checking isState. A rejected response
 * therefore still pushes its value, possibly null, to both the callback and the LiveData.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.EvaluationModel

import io.reactivex.functions.Consumer

internal class GetEvaluationItemSuccessConsumer<T>(
    private val callBack: CallBack<Any?>,
    private val liveData: MutableLiveData<List<EvaluationModel>>
) :
    Consumer<BaseResponse<List<EvaluationModel>?>> {
    override fun accept(response: BaseResponse<List<EvaluationModel>?>) {
        callBack.call(response.value)
        // postValue queues the update for the main thread, so LiveData observers see the list only
        // after the callback has already run.
        liveData.postValue(response.value)
    }
}
