/*
 * Gives response.data to the callback on every emission and never calls onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.PayStatusModel
import io.reactivex.functions.Consumer

/**
 * 支付状态
 */
internal class OrderStatusResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<PayStatusModel>> {

    override fun accept(response: BaseResponse<PayStatusModel>) {

        // isState is not read, so data is passed whatever the response state is.
        callBack.call(response.data)
    }

}
