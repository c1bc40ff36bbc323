/*
 * Checks only the outer isState, and on success hands the inner BaseResponse of InvoiceStatusModel
 * to call whole, leaving its own isState for the caller to inspect. A false outer state wraps the
 * outer response in FenritorHttpException.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.InvoiceStatusModel
import io.reactivex.functions.Consumer

class ChangeInvoiceStatusConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<InvoiceStatusModel>>> {
    override fun accept(response: BaseResponse<BaseResponse<InvoiceStatusModel>>) {
        if (response.isState)
            callBack.call(response.data)
        else
            callBack.onFaild(FenritorHttpException(response))
    }
}
