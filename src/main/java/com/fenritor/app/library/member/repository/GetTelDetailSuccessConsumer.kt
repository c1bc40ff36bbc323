/*
 * Passes the data of a BaseResponse<GetTelByInstIdModel> to callBack.call.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel
import io.reactivex.functions.Consumer

class GetTelDetailSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<GetTelByInstIdModel>> {
    @Throws(Exception::class)
    override fun accept(getTelByInstIdModelBaseResponse: BaseResponse<GetTelByInstIdModel>) {
        // There is no isState check, so a response flagged as failed still reaches call with
        // whatever data it carries.
        callBack.call(getTelByInstIdModelBaseResponse.data)
    }
}
