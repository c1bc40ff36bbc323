package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.ComplainListResponse
import io.reactivex.functions.Consumer

/**
 * 待反馈
 */
internal class ComplainFeedbackPendingPageConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<ComplainListResponse> {
    override fun accept(response: ComplainListResponse) {
        // A false state is reported as FenritorHttpException; data is passed on unchecked, even if
        // null or empty.
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
