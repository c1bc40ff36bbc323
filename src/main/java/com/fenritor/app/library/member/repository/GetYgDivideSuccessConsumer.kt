package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.YgDivideModel
import io.reactivex.functions.Consumer

//获取用工分成详情
class GetYgDivideSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<YgDivideModel>> {
    /**
     * Delivers the model from value when isState holds; otherwise onFaild gets an
     * FenritorHttpException wrapping the response.
     */
    @Throws(Exception::class)
    override fun accept(t: BaseResponse<YgDivideModel>) {
        if (t.isState) {
            callBack.call(t.value)
        } else {
            callBack.onFaild(FenritorHttpException(t))
        }
    }
}
