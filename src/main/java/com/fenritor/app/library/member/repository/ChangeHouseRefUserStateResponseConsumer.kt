/*
 * Splits a single-level response on its isState. True hands the possibly null payload to call, and
 * false wraps the whole response in FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class ChangeHouseRefUserStateResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any?>> {
    override fun accept(response: BaseResponse<Any?>) {
        if (response.isState)
            callBack.call(response.data)
        else
            callBack.onFaild(FenritorHttpException(response))
    }
}
