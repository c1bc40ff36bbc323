/*
 * Passes each Throwable from the stream to onFaild unchanged, separate from failures that a
 * response reports itself.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class PlanSubmitErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }
}
