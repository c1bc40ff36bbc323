/*
 * Turns a BaseResponse holding an InvoiceModel into one callback outcome: when isState is true its
 * data goes to call, otherwise onFaild receives a FenritorHttpException built from the whole
 * response.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.InvoiceModel

import io.reactivex.functions.Consumer

class ConfirmPayInvoiceSuccessConsumer<T> : Consumer<BaseResponse<InvoiceModel>> {
    private var callBack: CallBack<Any?>

    constructor(callBack: CallBack<Any?>) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<InvoiceModel>) {
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
