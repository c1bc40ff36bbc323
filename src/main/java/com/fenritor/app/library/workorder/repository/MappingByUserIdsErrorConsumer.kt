/*
 * Passes each stream Throwable unchanged to the CallBack's onFaild, without FenritorHttpException
 * wrapping.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class MappingByUserIdsErrorConsumer(private val callBack: CallBack<Any?>):Consumer<Throwable>{

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
