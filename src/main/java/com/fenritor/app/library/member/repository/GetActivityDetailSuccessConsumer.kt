package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.ActivityModel

import io.reactivex.functions.Consumer

/**
 * A success state passes the activity data on; otherwise the response is wrapped in
 * FenritorHttpException for onFaild.
 */
class GetActivityDetailSuccessConsumer<T> : Consumer<BaseResponse<ActivityModel>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<ActivityModel>) {
        if (response.isState) {
            callBack.call(response.data)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
