/*
 * Sends the possibly null Throwable received by this consumer straight to the callback's onFaild,
 * unchanged.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class GetHeadUrlErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        this.callBack.onFaild(t)
    }
}
