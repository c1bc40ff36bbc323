/*
 * Decides from a RepairsResponse's isState whether the CallBack gets its data through call or a
 * FenritorHttpException through onFaild.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.RepairsResponse

import io.reactivex.functions.Consumer

internal class RepairGrabConsumer(private val callBack: CallBack<Any?>) : Consumer<RepairsResponse> {

    override fun accept(response: RepairsResponse) {
        if (response.isState) {
            callBack.call(response.data)
        } else {
            // The exception is built from the whole response, not just a message.
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
