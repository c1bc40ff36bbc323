/*
 * Passes each received Throwable unchanged to onFaild of the callback it was built with; call is
 * never reached from here.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class GetAdvanceErrorConsumer<T>:Consumer<Throwable> {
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
