package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * Stream errors reach onFaild as they are, not wrapped in FenritorHttpException.
 */
internal class HouseKeepTelByIdsErrorConsumer(private val callBack: CallBack<Any?>) :
    Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
