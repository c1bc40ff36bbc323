package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中强制关闭请求异常时的Consumer
 */
internal class ForceCloseFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    /**
     * Stream errors reach onFaild unwrapped. Only a false state gets FenritorHttpException.
     */
    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
