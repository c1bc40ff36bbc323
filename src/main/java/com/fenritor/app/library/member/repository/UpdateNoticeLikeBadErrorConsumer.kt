/*
 * RxJava error consumer that forwards each Throwable from the stream unchanged to
 * callBack.onFaild, with no wrapping.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class UpdateNoticeLikeBadErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callBack.onFaild(throwable)
    }
}
