/*
 * Passes the BuildingModel list carried in value to call when isState is true; a false state
 * instead sends onFaild a FenritorHttpException made from the response, and call is not invoked.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.BuildingModel

import io.reactivex.functions.Consumer

class GetBuildingListSuccessConsumer<T>:Consumer<BaseResponse<List<BuildingModel>>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<List<BuildingModel>>) {
        if (response.isState) {
            callBack.call(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
