/*
 * Reads the Boolean from the inner response's data with no isState check on either level, so every
 * emission goes to call and none reaches onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import io.reactivex.functions.Consumer

class CheckInvoiceResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<BaseResponse<Boolean>>> {
    override fun accept(response: BaseResponse<BaseResponse<Boolean>>) {
        callBack.call(response.data.data)
    }
}
