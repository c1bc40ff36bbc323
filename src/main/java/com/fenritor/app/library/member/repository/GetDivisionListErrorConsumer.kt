/*
 * Gives each Throwable it receives to the callback's onFaild exactly as thrown; nothing is
 * wrapped, logged or retried on this path.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class GetDivisionListErrorConsumer<T>: Consumer<Throwable> {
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
