/*
 * Forwards each Throwable from its stream unchanged to callBack.onFaild; nothing is wrapped,
 * logged or posted to LiveData.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取申请单据信息异常时的Consumer
 */
internal class ApplyDateInfoFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
