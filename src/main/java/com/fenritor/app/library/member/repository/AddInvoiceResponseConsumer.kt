/*
 * Passes the whole response to call without checking isState, so any failure state arrives there
 * and callers must read it themselves.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import io.reactivex.functions.Consumer

class AddInvoiceResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any?>> {
    override fun accept(response: BaseResponse<Any?>) {
        callBack.call(response)
    }
}
