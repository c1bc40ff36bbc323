/*
 * Routes a stream error, possibly null, to callBack.onFaild unchanged, so callers get the raw
 * throwable rather than a FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

//根据实例id获取电话信息
class GetTelByInstidErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        callBack.onFaild(throwable)
    }
}
