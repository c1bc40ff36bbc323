/*
 * Forwards the list of GetTelByHouseIdsModel values to call without checking isState. Server
 * rejections arrive as ordinary results, possibly null, and never reach onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel

import io.reactivex.functions.Consumer

internal class GetHouseKeepTelByIdsSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<List<GetTelByHouseIdsModel>?>> {
    override fun accept(response: BaseResponse<List<GetTelByHouseIdsModel>?>) {
        callBack.call(response.value)
    }
}
