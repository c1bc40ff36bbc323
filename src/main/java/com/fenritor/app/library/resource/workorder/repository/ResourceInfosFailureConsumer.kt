/*
 * Passes every Throwable unchanged to callBack.onFaild; the LiveData held by the success
 * counterpart is not updated on error.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取资源信息异常时的Consumer
 */
internal class ResourceInfosFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
