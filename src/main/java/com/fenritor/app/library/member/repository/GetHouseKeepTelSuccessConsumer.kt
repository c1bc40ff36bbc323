/*
 * Forwards the untyped data of each response to call. No isState check is done, so onFaild is
 * never used here.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse

import io.reactivex.functions.Consumer

internal class GetHouseKeepTelSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        callBack.call(response.data)
    }
}
