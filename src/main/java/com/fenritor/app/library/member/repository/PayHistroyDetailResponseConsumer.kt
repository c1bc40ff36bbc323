/*
 * Unwraps a nested BaseResponse and gives the callback the innermost PayHistroyDetailModel when
 * the outer state succeeds; otherwise it reports a FenritorHttpException built from the outer
 * response.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.PayHistroyDetailModel
import io.reactivex.functions.Consumer

/**
 * 缴费历史详情
 */
internal class PayHistroyDetailResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<PayHistroyDetailModel>>> {

    override fun accept(response: BaseResponse<BaseResponse<PayHistroyDetailModel>>) {
        // Only the outer state is checked here; the inner response's state is ignored.
        if (response.isState) {
            callBack.call(response.data.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
