/*
 * Passes every received Throwable unchanged to callBack.onFaild, sharing the failure callback with
 * the response consumer.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class RepairEvaluateErrorConsumer constructor(val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(response: Throwable) {
        callBack.onFaild(response)
    }
}
