/*
 * Passes each stream Throwable unchanged to onFaild of a callback typed for ApplyCloseResponse,
 * the same type its result consumer uses.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.resource.workorder.net.response.ApplyCloseResponse

import io.reactivex.functions.Consumer

internal class PlanApplyCloseErrorConsumer(private val callBack: CallBack<ApplyCloseResponse>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
