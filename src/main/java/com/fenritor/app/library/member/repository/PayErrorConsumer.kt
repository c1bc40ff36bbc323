/*
 * Passes any stream error, null included, as is to callBack.onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

//缴费
class PayErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(t: Throwable?) {
        callBack.onFaild(t)
    }
}
