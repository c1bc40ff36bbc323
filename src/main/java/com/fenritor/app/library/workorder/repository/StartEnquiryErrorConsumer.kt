/*
 * Sends every Throwable it is given to callBack.onFaild as is, so transport errors reach the
 * failure callback directly.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class StartEnquiryErrorConsumer constructor(val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(response: Throwable) {
        callBack.onFaild(response)
    }
}
