package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

internal class GetHeadUrlSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<String>> {
    override fun accept(t: BaseResponse<String>) {
        // The string payload is forwarded as is; a false isState becomes an FenritorHttpException
        // instead.
        if (t.isState) {
            this.callBack.call(t.data)
        } else {
            this.callBack.onFaild(FenritorHttpException(t))
        }
    }
}
