/*
 * Passes each stream Throwable unchanged to onFaild of a Boolean-typed callback, matching the
 * submit result consumer.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class PatrolSubmitErrorConsumer(private val callBack: CallBack<Boolean>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
