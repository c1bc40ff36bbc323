package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.PersonnelModel
import io.reactivex.functions.Consumer

internal class GetUserByOrgIdSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<PageResult<PersonnelModel>>> {
    /**
     * Delivers the whole PageResult from value when isState holds; otherwise onFaild gets an
     * FenritorHttpException wrapping the response.
     */
    @Throws(Exception::class)
    override fun accept(datas: BaseResponse<PageResult<PersonnelModel>>) {
        if (datas.isState) {
            callBack.call(datas.value)
        } else {
            callBack.onFaild(FenritorHttpException(datas))
        }
    }
}
