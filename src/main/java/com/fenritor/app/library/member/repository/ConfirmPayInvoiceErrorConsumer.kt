/*
 * Hands each Throwable it receives straight to the callback's onFaild, with no wrapping, logging
 * or retry, and never calls call.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class ConfirmPayInvoiceErrorConsumer<T>:Consumer<Throwable> {
    private var callBack: CallBack<Any?>

    constructor(callBack: CallBack<Any?>) {
        this.callBack = callBack
    }

    override fun accept(e: Throwable) {
         callBack.onFaild(e)
    }
}
