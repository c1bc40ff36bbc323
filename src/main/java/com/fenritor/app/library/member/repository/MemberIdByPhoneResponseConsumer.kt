/*
 * Turns a BaseResponse<String> into either callBack.call with the string data or callBack.onFaild
 * with FenritorHttpException wrapping the response.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

internal class MemberIdByPhoneResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<String>> {

    override fun accept(response: BaseResponse<String>) {
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
