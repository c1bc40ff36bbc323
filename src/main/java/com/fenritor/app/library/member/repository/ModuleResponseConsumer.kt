package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.MenuModel
import io.reactivex.functions.Consumer

internal class ModuleResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<List<MenuModel>>> {

    override fun accept(response: BaseResponse<List<MenuModel>>) {
        // Success delivers the menu list as is; failure reports the whole response through
        // FenritorHttpException, never through call.
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
