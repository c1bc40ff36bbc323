/*
 * Treats the Boolean response as pass or fail. On success call gets isState, which is always true
 * there, and the data field is never read.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class CheckPhoneResponseConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<Boolean>> {
    override fun accept(response: BaseResponse<Boolean>) {
        if (response.isState)
            callBack.call(response.isState)
        else
            callBack.onFaild(FenritorHttpException(response))
    }
}
