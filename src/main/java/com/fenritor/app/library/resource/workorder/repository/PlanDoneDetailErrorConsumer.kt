/*
 * Passes each stream Throwable straight to the callback's onFaild without wrapping or changing it.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class PlanDoneDetailErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        callBack.onFaild(error)
    }
}
