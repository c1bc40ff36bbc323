package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.PayHistroyResponse
import io.reactivex.functions.Consumer

/**
 * 缴费历史
 */
internal class PayHistroyResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<PayHistroyResponse> {

    override fun accept(response: PayHistroyResponse) {
        if (response.isState) {
            // The callback receives the inner data of data; failure wraps the PayHistroyResponse
            // itself in FenritorHttpException.
            callBack.call(response.data.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
