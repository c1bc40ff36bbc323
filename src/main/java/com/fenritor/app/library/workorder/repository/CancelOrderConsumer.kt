/*
 * Maps a BaseResponse<Boolean> onto callBack: a true state calls call(true), and a false state
 * calls onFaild with a FenritorHttpException built from the response.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

/**
 * 取消工单
 */
internal class CancelOrderConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Boolean>> {
    override fun accept(response: BaseResponse<Boolean>) {
        if (response.isState) {
            // The value sent is the state flag, which is always true here, not the response body.
            callBack.call(response.isState)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
