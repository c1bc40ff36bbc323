package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class MakeOrderSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    /**
     * On success the callback gets the whole response, not value; otherwise onFaild gets an
     * FenritorHttpException.
     */
    @Throws(Exception::class)
    override fun accept(t: BaseResponse<Any>) {
        if (t.isState) {
            callBack.call(t)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }
}
