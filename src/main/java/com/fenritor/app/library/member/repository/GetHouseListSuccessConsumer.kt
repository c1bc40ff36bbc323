/*
 * Delivers a house list to the callback when isState is true. Both the list and its elements may
 * be null, and they are passed on as received. On rejection, the response is wrapped in
 * FenritorHttpException and sent to onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.HouseModel

import io.reactivex.functions.Consumer

internal class GetHouseListSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<List<HouseModel?>?>> {
    override fun accept(response: BaseResponse<List<HouseModel?>?>) {
        if (response.isState) {
            this.callBack.call(response.value)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
