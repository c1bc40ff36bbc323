/*
 * Relays each stream failure to callBack.onFaild exactly as received, leaving any handling of the
 * Throwable to the callback.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取节点ID异常时的Consumer
 */
internal class NodeIdFailureConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        callBack.onFaild(exception)
    }

}
