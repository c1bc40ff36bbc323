/*
 * Hands any Throwable raised by the stream straight to onFaild, unwrapped.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class RepaiAlreadyDoneErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
