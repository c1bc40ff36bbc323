/*
 * Forwards every Throwable from the subscription directly to callBack.onFaild; nothing is posted
 * to any LiveData here.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class PostCommunicationErrorConsumer constructor(val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(response: Throwable) {
        callBack.onFaild(response)
    }
}
