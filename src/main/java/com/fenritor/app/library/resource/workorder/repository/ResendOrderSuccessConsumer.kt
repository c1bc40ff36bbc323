/*
 * Passes each ResendOrderResponse to call as it is, with no isState check and no conversion to an
 * exception.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.resource.workorder.net.response.ResendOrderResponse

import io.reactivex.functions.Consumer

internal class ResendOrderSuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<ResendOrderResponse> {
    override fun accept(t: ResendOrderResponse) {
        callBack.call(t)
    }
}
