/*
 * Sends any Throwable it receives directly to onFaild on the held callback; call is never invoked,
 * and nothing is wrapped.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class EvaluateErrorConsumer<T> : Consumer<Throwable> {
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
