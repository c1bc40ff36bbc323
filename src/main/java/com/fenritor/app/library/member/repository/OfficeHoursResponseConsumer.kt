package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.OfficeHoursModel
import io.reactivex.functions.Consumer

/**
 * 营业时间
 */
internal class OfficeHoursResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<OfficeHoursModel>> {

    override fun accept(response: BaseResponse<OfficeHoursModel>) {
        // On success the callback receives response.value; otherwise an FenritorHttpException
        // wrapping the response goes to onFaild.
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
