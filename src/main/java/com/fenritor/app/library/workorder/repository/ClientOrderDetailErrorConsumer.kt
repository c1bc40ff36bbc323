/*
 * Passes any Throwable it receives straight to callBack.onFaild, with no wrapping or LiveData
 * update.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

class ClientOrderDetailErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        this.callBack.onFaild(e)
    }
}
