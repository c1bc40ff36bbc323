/*
 * Judges success by the inner response's isState and hands the inner value field to call. On
 * failure the outer response, not the inner one, is wrapped in FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class CheckIfAddedResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<Int>>> {
    override fun accept(response: BaseResponse<BaseResponse<Int>>) {
        if (response.data.isState)
            callBack.call(response.data.value)
        else
            callBack.onFaild(FenritorHttpException(response))
    }
}
