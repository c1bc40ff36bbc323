/*
 * Hands the entire response object to call whatever its isState, so the callback itself must tell
 * success from failure.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import io.reactivex.functions.Consumer

class ChangeInvoiceConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any?>> {
    override fun accept(response: BaseResponse<Any?>) {
        callBack.call(response)
    }
}
