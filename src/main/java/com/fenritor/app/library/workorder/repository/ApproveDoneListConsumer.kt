package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.ApproveListResponse
import io.reactivex.functions.Consumer

/**
 * 已审核 列表
 */
internal class ApproveDoneListConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<ApproveListResponse> {
    override fun accept(response: ApproveListResponse) {
        // A false state is reported as FenritorHttpException; data is passed on unchecked, even if
        // null or empty.
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
