/*
 * RxJava error consumer: whatever Throwable ends the stream is handed to callBack.onFaild, so
 * callers get a single failure callback.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class UpdateActivityNoticeLikeBadErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Upstream throwables reach onFaild directly, without FenritorHttpException wrapping.
        callBack.onFaild(throwable)
    }
}
