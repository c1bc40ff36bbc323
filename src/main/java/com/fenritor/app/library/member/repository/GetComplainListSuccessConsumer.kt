/*
 * Takes a ComplainListResponse and, when isState holds, passes its value to call.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.ComplainListResponse

import io.reactivex.functions.Consumer

class GetComplainListSuccessConsumer<T> : Consumer<ComplainListResponse> {
    private var callBack: CallBack<Any?>

    constructor(
        callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    /**
     * Exactly one of call or onFaild runs per response, and the failure exception is built from
     * the response itself.
     */
    override fun accept(response: ComplainListResponse) {
         // A false state is reported as FenritorHttpException.
         if (response.isState) {
             callBack.call(response.value)
         } else {
             callBack.onFaild(FenritorHttpException(response))
         }
      }
}
