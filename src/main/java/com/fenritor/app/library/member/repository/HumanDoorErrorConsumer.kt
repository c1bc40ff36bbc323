/*
 * Forwards every Throwable from the stream to callBack.onFaild unchanged, with no wrapping or
 * filtering.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class HumanDoorErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callBack.onFaild(e)
    }

}
