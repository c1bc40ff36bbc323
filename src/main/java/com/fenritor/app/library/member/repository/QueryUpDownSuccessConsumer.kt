package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

//查询功能是否上架
class QueryUpDownSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<Int>> {
    @Throws(Exception::class)
    override fun accept(t: BaseResponse<Int>) {
        // When isState holds, call runs even with null data; the detail screens read null as 0.
        if (t.isState) {
            callBack.call(t.data)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }
}
