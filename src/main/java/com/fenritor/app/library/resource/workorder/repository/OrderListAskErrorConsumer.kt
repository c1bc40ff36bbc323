/*
 * Forwards any Throwable raised by the stream directly to onFaild of the held callback, without
 * wrapping it.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class OrderListAskErrorConsumer(private val callBack: CallBack<Any>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
