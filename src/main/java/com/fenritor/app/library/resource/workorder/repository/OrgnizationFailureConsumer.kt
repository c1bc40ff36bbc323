/*
 * Forwards each upstream Throwable unchanged to callBack.onFaild; only the paired success consumer
 * also feeds a LiveData.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取组织机构异常时的Consumer
 */
internal class OrgnizationFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
