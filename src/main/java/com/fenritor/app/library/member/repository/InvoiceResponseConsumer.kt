/*
 * Unwraps a doubly nested BaseResponse and gives the callback the innermost data when the outer
 * state succeeds.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.InvoiceStatusModel
import io.reactivex.functions.Consumer

internal class InvoiceResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<InvoiceStatusModel>>> {

    override fun accept(response: BaseResponse<BaseResponse<InvoiceStatusModel>>) {
        // Only the outer isState decides the branch; the inner response's state is never read.
        if (response.isState) {
            callBack.call(response.data.data)
        } else {
            // The outer response, not the inner one, is wrapped in the exception.
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
