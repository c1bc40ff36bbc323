/*
 * Turns a BaseResponse holding an InvoiceModel into one callback invocation; data, not value, is
 * what reaches call, and each response triggers exactly one of call or onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.InvoiceModel

import io.reactivex.functions.Consumer

/**
 * Passes the invoice data on success; otherwise onFaild gets an FenritorHttpException built from the
 * response.
 */
class GetDefaultInvoiceSuccessConsumer<T>: Consumer<BaseResponse<InvoiceModel>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<InvoiceModel>) {
        if (response.isState) {
            callBack.call(response.data)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
