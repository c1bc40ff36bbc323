package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * <p>
 * 咨询详情
 */
internal class InquiryDetailErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    /**
     * Stream errors reach onFaild as thrown, not wrapped in FenritorHttpException.
     */
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
