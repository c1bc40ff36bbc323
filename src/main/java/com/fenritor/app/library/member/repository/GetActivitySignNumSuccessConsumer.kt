package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.ActivitySignModel

import io.reactivex.functions.Consumer

/**
 * Passes the ActivitySignModel data on success; a failed state reaches onFaild as an
 * FenritorHttpException holding the response.
 */
class GetActivitySignNumSuccessConsumer<T>:Consumer<BaseResponse<ActivitySignModel>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<ActivitySignModel>) {
        if (response.isState) {
            callBack.call(response.data)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
