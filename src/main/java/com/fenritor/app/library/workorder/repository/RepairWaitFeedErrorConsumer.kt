package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class RepairWaitFeedErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    /**
     * Stream errors reach onFaild directly, not wrapped in FenritorHttpException.
     */
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
