package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.InquiryDetailModel

import io.reactivex.functions.Consumer

/**
 * <p>
 * 咨询详情
 */
internal class InquiryDetailConsumer(private val callBack: CallBack<Any?>  ): Consumer<BaseResponse<InquiryDetailModel>> {
    override fun accept(response: BaseResponse<InquiryDetailModel>) {
        // When isState is false, the response is wrapped in FenritorHttpException, so callers can
        // tell server refusals apart from thrown stream errors.
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
