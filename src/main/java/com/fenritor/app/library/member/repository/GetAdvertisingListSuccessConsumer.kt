package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.AdvertisingModel

import io.reactivex.functions.Consumer

class GetAdvertisingListSuccessConsumer<T>:Consumer<BaseResponse<List<AdvertisingModel>>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    /**
     * On success the list in value is passed to call; a failed state becomes an
     * FenritorHttpException for onFaild.
     */
    override fun accept(response: BaseResponse<List<AdvertisingModel>>) {
        if (response.isState) {
            callBack.call(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
