/*
 * Sends any stream Throwable to the CallBack's onFaild unchanged, with no FenritorHttpException
 * built.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class RepairCopyMeErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)

    }
}
