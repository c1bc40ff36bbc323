/*
 * Splits a HouseResponse by isState. On success, the same value goes first to the callback and
 * then to the LiveData. On rejection, only onFaild gets a FenritorHttpException, so the LiveData
 * keeps whatever it held before.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.HouseResponse

import io.reactivex.functions.Consumer

internal class GetHouseIdsByUserIdSuccessConsumer<T>(
    private val callBack: CallBack<Any?>,
    private val liveData: MutableLiveData<Any>
) :
    Consumer<HouseResponse> {
    override fun accept(response: HouseResponse) {
        if (response.isState) {
            callBack.call(response.value)
            // postValue delivers on the main thread later, so observers update after the callback
            // has run.
            liveData.postValue(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
