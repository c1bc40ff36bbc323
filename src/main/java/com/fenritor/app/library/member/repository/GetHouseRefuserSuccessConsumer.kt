package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.UserHouseRef

import io.reactivex.functions.Consumer

internal class GetHouseRefuserSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<List<UserHouseRef>?>> {
    override fun accept(response: BaseResponse<List<UserHouseRef>?>) {
        // The list may be null even when isState is true. A rejection is wrapped in
        // FenritorHttpException.
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
