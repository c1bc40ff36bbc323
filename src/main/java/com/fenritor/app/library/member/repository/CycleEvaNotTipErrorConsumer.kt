/*
 * Passes every Throwable it receives, unchanged, to the callback's onFaild; no live data is
 * touched here, unlike its success counterpart.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

 class CycleEvaNotTipErrorConsumer<T> : Consumer<Throwable> {
    private var callBack: CallBack<Any?>

    constructor(callBack: CallBack<Any?>) {
        this.callBack = callBack
    }

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
