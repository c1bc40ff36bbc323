/*
 * Sends each received Throwable straight to onFaild on the callback given at construction, leaving
 * its type and message as thrown.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class GetDefaultInvoiceErrorConsumer<T>: Consumer<Throwable> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
