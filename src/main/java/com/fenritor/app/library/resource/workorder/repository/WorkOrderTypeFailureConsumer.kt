/*
 * Passes each Throwable raised upstream to callBack.onFaild without change, so every error arrives
 * exactly as thrown.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取工单类型异常时的Consumer
 */
internal class WorkOrderTypeFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
