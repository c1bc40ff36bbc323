package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.BlutoothDeviceModel
import io.reactivex.functions.Consumer

/**
 * On success the callback gets the device list; any other state wraps the whole response in
 * FenritorHttpException.
 */
internal class HumanDoorResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<List<BlutoothDeviceModel>>> {

    override fun accept(response: BaseResponse<List<BlutoothDeviceModel>>) {
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
