/*
 * Routes an OrderPreviewResponse by isState: true gives data to callBack.call, false wraps the
 * response in FenritorHttpException for onFaild. It takes no LiveData, so the result reaches only
 * the callback; PlanPreviewListSuccessConsumer treats the same response type the same way.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.OrderPreviewResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取巡查预览列表正常返回时的Consumer
 */
internal class PatroPreviewListSuccessConsumer(
        private val callBack: CallBack<Any?>
) : Consumer<OrderPreviewResponse> {

    override fun accept(serverData: OrderPreviewResponse) {
        if (serverData.isState) {
            callBack.call(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
