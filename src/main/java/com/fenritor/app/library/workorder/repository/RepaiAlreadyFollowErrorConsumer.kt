/*
 * Forwards each Throwable from the stream to onFaild as it is, with no wrapping.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class RepaiAlreadyFollowErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
