/*
 * Relays each stream error to callBack.onFaild as the same object, so callers can inspect its
 * original type.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取条线异常时的Consumer
 */
internal class TiaoXianFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
