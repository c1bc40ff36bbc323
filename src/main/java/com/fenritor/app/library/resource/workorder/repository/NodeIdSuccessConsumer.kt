/*
 * Handles a GetNodeIdResponse by its isState flag: true passes data to callBack.call, false wraps
 * the response in FenritorHttpException for onFaild. Unlike several sibling consumers it holds no
 * LiveData, so only the callback hears the result.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.GetNodeIdResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中获取节点ID正常返回时的Consumer
 */
internal class NodeIdSuccessConsumer(private val callBack: CallBack<Any?>) : Consumer<GetNodeIdResponse> {

    override fun accept(serverData: GetNodeIdResponse) {
        if (serverData.isState) {
            callBack.call(serverData.data)
        } else {//当后台返回false时回调EinyunHttpException
            callBack.onFaild(FenritorHttpException(serverData))
        }
    }

}
