/*
 * Unwraps a BaseResponse<GetTelByInstIdModel> and passes its data to callBack.call.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel
import io.reactivex.functions.Consumer

//根据实例id获取电话信息
class GetTelByInstidSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<GetTelByInstIdModel>> {
    @Throws(Exception::class)
    override fun accept(telByInstIdModelBaseResponse: BaseResponse<GetTelByInstIdModel>) {
        // isState is not read here, so data goes to call even when the response reports failure,
        // and it may be null.
        callBack.call(telByInstIdModelBaseResponse.data)
    }
}
