/*
 * Hands every error thrown upstream to callBack.onFaild unchanged; it makes no LiveData update and
 * does no retry.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中工单预览查询异常时的Consumer
 */
internal class OrderPreviewSelectFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
