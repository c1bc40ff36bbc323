/*
 * Maps each DivideModel list response to a single callback outcome, reading the list from value
 * rather than data, and wraps the full response in the exception on failure.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.DivideModel

import io.reactivex.functions.Consumer

/**
 * Passes the division list from value on success; a failed state becomes an FenritorHttpException
 * for onFaild.
 */
class GetDivisionListByCityIdSuccessConsumer<T> : Consumer<BaseResponse<List<DivideModel>>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<List<DivideModel>>) {
        if (response.isState) {
            callBack.call(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
