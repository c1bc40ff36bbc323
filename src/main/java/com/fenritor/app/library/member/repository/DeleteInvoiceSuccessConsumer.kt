/*
 * Unlike the sibling consumers, it never calls onFaild: the callback receives the BaseResponse
 * itself and must check isState on its own.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse

import io.reactivex.functions.Consumer

/**
 * Passes the whole response on, whatever its state.
 */
class DeleteInvoiceSuccessConsumer<T> : Consumer<BaseResponse<Any>> {
    private var callBack: CallBack<Any?>

    constructor(callBack: CallBack<Any?>) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<Any>) {
          callBack.call(response)
    }
}
