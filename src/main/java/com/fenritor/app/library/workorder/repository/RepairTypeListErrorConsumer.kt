/*
 * Forwards any Throwable it receives to callBack.onFaild exactly as received, without wrapping it
 * in FenritorHttpException.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class RepairTypeListErrorConsumer constructor(val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(response: Throwable) {
        callBack.onFaild(response)
    }
}
