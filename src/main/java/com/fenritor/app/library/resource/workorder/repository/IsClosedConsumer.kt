/*
 * Delivers the Boolean payload of a BaseResponse to callBack.call, passing it.data exactly as
 * received. isState only chooses between call and onFaild, so state true with data false still
 * reaches call with false.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中查询是否已关闭返回时的Consumer
 */
internal class IsClosedConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Boolean>> {

    /**
     * A false state goes to onFaild as FenritorHttpException, not to call.
     */
    override fun accept(it: BaseResponse<Boolean>) {
        if (it.isState) {
            callBack.call(it.data)
        } else {
            callBack.onFaild(FenritorHttpException(it))
        }
    }

}
