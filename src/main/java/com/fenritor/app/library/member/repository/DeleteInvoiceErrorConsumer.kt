/*
 * Forwards each received Throwable as is to the callback's onFaild, so the caller sees the
 * original exception type rather than a wrapper.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class DeleteInvoiceErrorConsumer<T> : Consumer<Throwable> {
    private var callBack: CallBack<Any?>

    constructor(callBack: CallBack<Any?>) {
        this.callBack = callBack
    }

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
