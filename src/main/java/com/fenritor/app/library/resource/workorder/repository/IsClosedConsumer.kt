package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse

import io.reactivex.functions.Consumer

/**
 * 表示ResourceWorkOrderRepo中查询是否已关闭返回时的Consumer
 */
internal class IsClosedConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Boolean>> {

    /**
     * isState is not checked, so data goes to call even for a false state.
     */
    override fun accept(it: BaseResponse<Boolean>) {
        callBack.call(it.data)
    }

}
