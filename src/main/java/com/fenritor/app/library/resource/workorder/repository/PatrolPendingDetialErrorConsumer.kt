/*
 * Forwards every Throwable the stream emits to the callback's onFaild directly, with no wrapping
 * or conversion.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class PatrolPendingDetialErrorConsumer(private val callBack: CallBack<Any>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
