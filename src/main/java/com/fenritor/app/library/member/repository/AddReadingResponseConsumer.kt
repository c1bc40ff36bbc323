package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class AddReadingResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any?>> {
    override fun accept(response: BaseResponse<Any?>) {
        // A true isState passes the possibly null payload. A false one becomes an
        // FenritorHttpException for onFaild.
        if (response.isState)
            callBack.call(response.data)
        else
            callBack.onFaild(FenritorHttpException(response))
    }
}
