package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class PlanOrderDetailErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    /**
     * Stream errors reach onFaild as they are, not wrapped in FenritorHttpException.
     */
    override fun accept(error: Throwable) {
        callBack.onFaild(error)
    }

}
