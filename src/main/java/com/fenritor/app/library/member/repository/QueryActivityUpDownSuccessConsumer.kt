package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

//查询活动是否上架
class QueryActivityUpDownSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<BaseResponse<Int>>> {
    @Throws(Exception::class)
    override fun accept(t: BaseResponse<BaseResponse<Int>>) {
        // The state tested is the nested response's, yet on failure the outer response is wrapped.
        if (t.data.isState) {
            // call runs even with a null nested value; the detail screen reads null as 0.
            callBack.call(t.data.value)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }
}
