package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * <p>
 * 事项列表失败回调
 */
internal class MyMatterErrorConsumer(private val callBack: CallBack<Any?>) :Consumer<Throwable> {

    /**
     * Stream throwables reach onFaild directly, without FenritorHttpException.
     */
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
