/*
 * Forwards each Throwable from the stream to the callback's onFaild directly, leaving it unchanged
 * and unwrapped.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class ChangePayMethodErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
