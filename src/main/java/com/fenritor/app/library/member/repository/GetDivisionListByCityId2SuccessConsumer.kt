/*
 * Turns a response holding a nullable DivideModel list into one callback outcome. When isState is
 * true, the value goes to call, even if it is null. Otherwise the whole response is wrapped in a
 * FenritorHttpException and sent to onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.DivideModel

import io.reactivex.functions.Consumer

internal class GetDivisionListByCityId2SuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<List<DivideModel>?>> {
    override fun accept(response: BaseResponse<List<DivideModel>?>) {
        if (response.isState) {
            this.callBack.call(response.value)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
