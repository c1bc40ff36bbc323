/*
 * Unwraps a fee response two levels deep. When isState is true, call gets response.data.data, and
 * the !! requires the outer data to be present. When isState is false, the response itself becomes
 * a FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.GetFeeResponse

import io.reactivex.functions.Consumer

internal class GetFeeSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<GetFeeResponse?>> {
    override fun accept(response: BaseResponse<GetFeeResponse?>) {
        if (response.isState) {
            callBack.call(response.data!!.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
