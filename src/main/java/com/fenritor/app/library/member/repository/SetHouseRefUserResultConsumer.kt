package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class SetHouseRefUserResultConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        // A response with isState false becomes an FenritorHttpException, so callers see one failure
        // path.
        if (response.isState) {
            callBack.call(response.getData())
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
