package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import io.reactivex.functions.Consumer

class ChangePayMethodResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any?>> {
    override fun accept(response: BaseResponse<Any?>) {
        // The payload is passed whatever isState says, and onFaild is reached only through the
        // error consumer.
        callBack.call(response.data)
    }
}
