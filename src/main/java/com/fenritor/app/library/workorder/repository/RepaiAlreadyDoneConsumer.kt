/*
 * Turns each RepairsResponse it receives into exactly one CallBack invocation, either call or
 * onFaild.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.RepairsResponse

import io.reactivex.functions.Consumer

/**
 * Holds no state besides callBack, so one instance can handle repeated responses.
 */
internal class RepaiAlreadyDoneConsumer(private val callBack: CallBack<Any?>) : Consumer<RepairsResponse> {

    override fun accept(response: RepairsResponse) {
        // response.data is passed on success. A false isState reaches onFaild as an
        // FenritorHttpException.
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
