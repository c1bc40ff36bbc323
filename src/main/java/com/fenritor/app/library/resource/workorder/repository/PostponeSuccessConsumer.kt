package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

// 延期
internal class PostponeSuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>) {
        // A response with a false isState becomes an FenritorHttpException, separate from stream
        // errors.
        if (t.isState)
            callBack.call(t.isState)
        else
            callBack.onFaild(FenritorHttpException(t))
    }

}
