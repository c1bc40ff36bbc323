package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.RepairListResponse

import io.reactivex.functions.Consumer

/**
 * <p>
 * 维修列表数据处理
 */
internal class RepairListConsumer(private val callBack: CallBack<Any?>) : Consumer<RepairListResponse> {
    override fun accept(response: RepairListResponse) {
        // Success yields the repair list value. Otherwise the response travels inside an
        // FenritorHttpException to onFaild.
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
