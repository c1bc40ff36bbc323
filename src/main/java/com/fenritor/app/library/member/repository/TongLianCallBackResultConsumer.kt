package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse

import io.reactivex.functions.Consumer

internal class TongLianCallBackResultConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {
    override fun accept(streamResponse: BaseResponse<Any>?) {
        // Data is forwarded whatever isState says; a null response throws here.
        callBack.call(streamResponse!!.getData())
    }

}
