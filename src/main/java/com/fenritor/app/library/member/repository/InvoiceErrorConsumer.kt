/*
 * Hands any error from the stream to callBack.onFaild exactly as received, adding no wrapping.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class InvoiceErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callBack.onFaild(e)
    }

}
