/*
 * Sends any Throwable the stream emits to the CallBack's onFaild exactly as received, without
 * wrapping.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * <p>
 * 维修列表数据处理
 */
internal class RepairListErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callBack.onFaild(t)
    }

}
