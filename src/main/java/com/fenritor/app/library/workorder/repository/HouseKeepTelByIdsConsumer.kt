/*
 * Hands a response carrying a GetTelByHouseIdsModel to a CallBack, choosing between success and
 * failure by the response's isState flag.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel

import io.reactivex.functions.Consumer

internal class HouseKeepTelByIdsConsumer(private val callBack: CallBack<Any?> ) : Consumer<BaseResponse<GetTelByHouseIdsModel>> {

    override fun accept(response: BaseResponse<GetTelByHouseIdsModel>) {
        // When isState is false, the whole response reaches onFaild wrapped in an
        // FenritorHttpException.
        if (response.isState) {
            // Only value is passed on here; the rest of the response is dropped.
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }

    }
}
