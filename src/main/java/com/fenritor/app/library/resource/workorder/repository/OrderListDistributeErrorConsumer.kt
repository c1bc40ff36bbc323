/*
 * Sends each stream Throwable to onFaild of the held callback unchanged, so transport errors skip
 * FenritorHttpException.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class OrderListDistributeErrorConsumer(private val callBack: CallBack<Any>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
