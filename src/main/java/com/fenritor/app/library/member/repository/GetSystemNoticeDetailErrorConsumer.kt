/*
 * Passes any stream error, possibly null, unchanged to callBack.onFaild; nothing here calls
 * callBack.call.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

//获取系统通知详情错误
class GetSystemNoticeDetailErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(t: Throwable?) {
        callBack.onFaild(t)
    }
}
