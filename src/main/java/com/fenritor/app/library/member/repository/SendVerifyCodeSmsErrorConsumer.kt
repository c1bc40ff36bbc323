/*
 * RxJava error consumer that passes each Throwable it receives unchanged to callBack.onFaild, with
 * no wrapping.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class SendVerifyCodeSmsErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callBack.onFaild(throwable)
    }
}
