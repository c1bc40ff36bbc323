/*
 * Gives every Throwable it receives to the callback's onFaild exactly as thrown; it keeps no state
 * beyond the callback set at construction.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class GetActivitySignNumErrorConsumer<T>:Consumer<Throwable> {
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
