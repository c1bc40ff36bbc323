/*
 * Splits a list response on isState. On success, the UserInfoByHouseIdModel list, which may be
 * null, goes first to callBack.call and then to liveData. Otherwise the whole response is wrapped
 * in FenritorHttpException and sent to callBack.onFaild, and liveData is not touched.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.UserInfoByHouseIdModel
import io.reactivex.functions.Consumer

class GetUserInfoByHouseIdResponseConsumer constructor(val callBack: CallBack<Any?>,val liveData: MutableLiveData<Any>) :
    Consumer<BaseResponse<List<UserInfoByHouseIdModel>>> {
    override fun accept(response: BaseResponse<List<UserInfoByHouseIdModel>>) {
        response.apply {
            if (isState) {
                callBack.call(response.data)
                // postValue hands the list to the main thread later, so callBack always sees it
                // before any liveData observer does.
                liveData.postValue(response.data)
            } else {
                callBack.onFaild(
                    FenritorHttpException(
                        response
                    )
                )
            }
        }
    }
}
