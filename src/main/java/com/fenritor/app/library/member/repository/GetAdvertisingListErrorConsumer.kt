/*
 * Hands each Throwable it receives unchanged to the callback's onFaild; nothing is logged, wrapped
 * or retried, and call is never used.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class GetAdvertisingListErrorConsumer<T>:Consumer<Throwable> {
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
