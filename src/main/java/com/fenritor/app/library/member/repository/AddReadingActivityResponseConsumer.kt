package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class AddReadingActivityResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any?>> {
    override fun accept(response: BaseResponse<Any?>) {
        // Only the outer isState is checked. On failure the whole response is wrapped in
        // FenritorHttpException.
        if (response.isState)
            callBack.call(response.data)
        else
            callBack.onFaild(FenritorHttpException(response))
    }
}
