/*
 * Forwards any Throwable from the stream to the CallBack's onFaild without wrapping it.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class IndoorRepairTypeErrorConsumer(private val callBack:CallBack<Any?> ):Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }

}
