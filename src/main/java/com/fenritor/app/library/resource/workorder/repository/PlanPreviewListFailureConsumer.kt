/*
 * Sends every error from its stream to callBack.onFaild unchanged, without the
 * FenritorHttpException wrapping used for a false state.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取计划预览列表异常时的Consumer
 */
internal class PlanPreviewListFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
