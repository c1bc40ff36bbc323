package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class InquiryListErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    /**
     * Stream throwables go to onFaild directly, with no FenritorHttpException wrapping.
     */
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
