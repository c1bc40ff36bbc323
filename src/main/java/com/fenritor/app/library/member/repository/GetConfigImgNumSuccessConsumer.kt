/*
 * Receives a paged result of ConfigImgSizeModel and passes on only its rows, dropping the other
 * PageResult fields; a false isState sends onFaild a FenritorHttpException built from the
 * response.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.ConfigImgSizeModel

import io.reactivex.functions.Consumer

class GetConfigImgNumSuccessConsumer<T>:Consumer<BaseResponse<PageResult<ConfigImgSizeModel>>> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: BaseResponse<PageResult<ConfigImgSizeModel>>) {
        if (response.isState) {
            // The callback gets a list, not the PageResult.
            callBack.call(response.data.rows)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
