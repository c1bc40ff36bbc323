/*
 * Hands the whole ResendOrderResponse to the callback's call without checking it, so nothing here
 * ever reaches onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.resource.workorder.net.response.ResendOrderResponse

import io.reactivex.functions.Consumer

internal class ResendCusOrderSuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<ResendOrderResponse> {
    override fun accept(t: ResendOrderResponse) {
        callBack.call(t)
    }

}
