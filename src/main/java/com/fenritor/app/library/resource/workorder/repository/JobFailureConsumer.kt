/*
 * Sends any Throwable it receives to callBack.onFaild as is; unlike its success counterpart, it
 * never touches a LiveData.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取岗位异常时的Consumer
 */
internal class JobFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
