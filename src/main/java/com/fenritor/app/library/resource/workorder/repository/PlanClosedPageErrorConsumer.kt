/*
 * Relays each Throwable from the stream to the callback's onFaild as it is, without wrapping or
 * filtering it.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class PlanClosedPageErrorConsumer(private val callBack: CallBack<Any>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
