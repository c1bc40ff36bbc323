/*
 * Maps an InquiryListResponse onto a CallBack: a true isState delivers its value, otherwise the
 * response is wrapped in FenritorHttpException.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.InquiryListResponse

import io.reactivex.functions.Consumer

/**
 * <p>
 * 咨询列表
 */
internal class InquiryListConsumer(private val callBack: CallBack<Any?>) : Consumer<InquiryListResponse> {
    override fun accept(response: InquiryListResponse) {
        if (response.isState) {
            callBack.call(response.value)
        } else {
            // Nothing is thrown here, so the failure reaches the CallBack through onFaild only.
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
