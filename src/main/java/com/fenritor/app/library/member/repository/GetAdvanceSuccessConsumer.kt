/*
 * Handles a nested response for GetAdvanceModel, checking only the outer flag and reporting
 * failure through onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.GetAdvanceModel

import io.reactivex.functions.Consumer

/**
 * The payload comes wrapped in a second response; the inner data is passed on.
 */
class GetAdvanceSuccessConsumer<T> : Consumer<BaseResponse<BaseResponse<GetAdvanceModel>>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<BaseResponse<GetAdvanceModel>>) {
        // Only the outer isState decides the branch; the inner response's own state is not looked
        // at, and its data goes to call as is.
        if (response.isState) {
            callBack.call(response.data.data)
        }else{
            // The exception wraps the outer response, not the inner one.
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
