/*
 * RxJava error consumer: every Throwable from the stream reaches callBack.onFaild as is, with no
 * wrapping.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class SignUpErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callBack.onFaild(throwable)
    }
}
