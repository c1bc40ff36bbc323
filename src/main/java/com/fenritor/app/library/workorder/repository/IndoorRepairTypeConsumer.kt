/*
 * Sends a RepairTypeModel response to a CallBack and, when isState is true, also posts its value
 * to liveData.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairTypeModel

import io.reactivex.functions.Consumer

internal class IndoorRepairTypeConsumer(private val callBack: CallBack<Any?>,private val liveData:MutableLiveData<RepairTypeModel>    ) :Consumer<BaseResponse<RepairTypeModel>> {

    override fun accept(response: BaseResponse<RepairTypeModel>) {
        if(response.isState){
            callBack.call(response.value)
            // callBack.call runs first; liveData observers get the value later, once the posted
            // update reaches the main thread.
            liveData.postValue(response.value)
        }else{
            // On failure liveData is left unchanged.
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
