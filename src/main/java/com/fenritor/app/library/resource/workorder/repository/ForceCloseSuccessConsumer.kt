/*
 * Reports a ForceClose response as a plain flag. A true isState sends the constant true to
 * callBack.call and ignores data. A false one sends the response, wrapped in
 * FenritorHttpException, to onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中强制关闭请求正常返回时的Consumer
 */
internal class ForceCloseSuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Any>> {

    override fun accept(serverData: BaseResponse<Any>) {
        if (serverData.isState) {
            callBack.call(true)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
