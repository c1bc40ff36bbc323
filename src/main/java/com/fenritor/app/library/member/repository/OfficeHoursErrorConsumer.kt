/*
 * Passes each error the stream emits directly to callBack.onFaild, without wrapping it first.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class OfficeHoursErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callBack.onFaild(e)
    }

}
