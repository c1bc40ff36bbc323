/*
 * Handles a CityResponse: a true isState sends its value to call, and a false one sends onFaild a
 * FenritorHttpException built from that response; exactly one of the two runs.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.CityResponse

import io.reactivex.functions.Consumer

class GetDivisionListSuccessConsumer<T> :Consumer<CityResponse>{
    private var callBack: CallBack<Any?>

    constructor(
         callBack: CallBack<Any?>
    ) {
        this.callBack = callBack
    }

    override fun accept(response: CityResponse) {
        if (response.isState) {
            callBack.call(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
