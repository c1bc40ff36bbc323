/*
 * Forwards every Throwable from its stream unchanged to callBack.onFaild; no default value is
 * supplied to call in its place.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取待办数量异常时的Consumer
 */
internal class WaitCountFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
