/*
 * Passes serverData.data to callBack.call without consulting any state flag, so this consumer
 * never calls onFaild; a HistroyResponse of any state lands on call.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.resource.workorder.net.response.HistroyResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取历史记录返回时的Consumer
 */
internal class HistroySuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<HistroyResponse> {

    override fun accept(serverData: HistroyResponse) {
        callBack.call(serverData.data)
    }

}
