/*
 * Decides success by the code field alone, not by isState. Only when code equals the string "1" is
 * data passed to callBack.call. Any other code, null included, becomes a FenritorHttpException for
 * onFaild.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

class QueryOrderResponseConsumer constructor(val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        if ("1" == response.code) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
