/*
 * Delivers a String-keyed map of GetMappingByUserIdsResponse to a CallBack and, on success, also
 * posts that map to a MutableLiveData.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.GetMappingByUserIdsResponse

import io.reactivex.functions.Consumer

internal class MappingByUserIdsConsumer(private val callBack: CallBack<Any?>,private val liveData:MutableLiveData<Map<String, GetMappingByUserIdsResponse>>) : Consumer<BaseResponse<Map<String, GetMappingByUserIdsResponse>>> {

    override fun accept(response: BaseResponse<Map<String, GetMappingByUserIdsResponse>>) {
        if (response.isState) {
            // Uses the data field, not value, and both call and liveData receive that same map.
            callBack.call(response.data)
            liveData.postValue(response.data)
        } else {
            // On failure liveData is left as it was.
            callBack.onFaild(FenritorHttpException(response))
        }

    }
}
