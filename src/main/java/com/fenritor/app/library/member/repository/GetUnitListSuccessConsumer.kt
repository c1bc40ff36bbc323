package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.UnitModel
import io.reactivex.functions.Consumer

class GetUnitListSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<List<UnitModel>>> {
    /**
     * Delivers the unit list from value when isState holds; otherwise onFaild gets an
     * FenritorHttpException wrapping the response.
     */
    @Throws(Exception::class)
    override fun accept(datas: BaseResponse<List<UnitModel>>) {
        if (datas.isState) {
            callBack.call(datas.value)
        } else {
            callBack.onFaild(FenritorHttpException(datas))
        }
    }
}
