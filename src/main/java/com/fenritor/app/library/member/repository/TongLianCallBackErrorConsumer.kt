/*
 * RxJava error consumer whose nullable Throwable parameter is passed unchanged, null included, to
 * callBack.onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class TongLianCallBackErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        callBack.onFaild(throwable)
    }
}
