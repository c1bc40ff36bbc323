/*
 * Routes a ConfirmOrderResponse by its own isState. True passes its data to call, and false wraps
 * the whole response in FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.ConfirmOrderResponse
import io.reactivex.functions.Consumer

class ConfirmOrderResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<ConfirmOrderResponse> {
    override fun accept(response: ConfirmOrderResponse) {
        if (response.isState)
            callBack.call(response.data)
        else
            callBack.onFaild(FenritorHttpException(response))
    }
}
