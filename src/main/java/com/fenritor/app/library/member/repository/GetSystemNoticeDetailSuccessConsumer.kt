package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.SystemNoticeModel
import io.reactivex.functions.Consumer

class GetSystemNoticeDetailSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<SystemNoticeModel>> {
    /**
     * Delivers the notice detail only when isState holds; a false state becomes an
     * FenritorHttpException built from the whole response.
     */
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<SystemNoticeModel>) {
        if (response.isState) {
            // The callback receives data here, not value.
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
