/*
 * Reports each stream Throwable to the callback's onFaild as it arrives, without changing the
 * LiveData.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class PostApplyDateInfoErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
