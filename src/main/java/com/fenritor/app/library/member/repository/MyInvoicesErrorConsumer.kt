/*
 * Sends any stream error, possibly null, straight to callBack.onFaild without converting it into a
 * FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

//我的发票列表错误
class MyInvoicesErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        callBack.onFaild(throwable)
    }
}
