package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取巡查预览列表异常时的Consumer
 */
internal class PatroPreviewListFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    /**
     * Stream errors reach onFaild as thrown, not wrapped in FenritorHttpException.
     */
    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
