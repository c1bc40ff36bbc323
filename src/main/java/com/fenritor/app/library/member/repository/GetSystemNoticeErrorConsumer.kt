/*
 * Hands any throwable the stream emits, null included, to callBack.onFaild as is, with no
 * wrapping.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class GetSystemNoticeErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        callBack.onFaild(throwable)
    }
}
