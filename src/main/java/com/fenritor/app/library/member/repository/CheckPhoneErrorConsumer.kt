/*
 * Passes each stream Throwable directly to the callback's onFaild, with no wrapping or conversion
 * step.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class CheckPhoneErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
