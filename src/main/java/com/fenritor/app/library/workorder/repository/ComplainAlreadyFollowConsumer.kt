/*
 * Hands a BaseResponse<ComplainPage> to callBack: a true isState yields callBack.call with
 * response.data, a false one yields callBack.onFaild; nothing else is stored or posted.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.ComplainPage

import io.reactivex.functions.Consumer

class ComplainAlreadyFollowConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<ComplainPage>> {
    override fun accept(response: BaseResponse<ComplainPage>) {
        if (response.isState) {
            // No null check: callBack is typed CallBack<Any?>, so a null data passes straight
            // through.
            this.callBack.call(response.data)
        } else {
            // A false isState is wrapped, with the response, in FenritorHttpException.
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
