/*
 * Checks isState on each GrapCountResponse: if true, response.data goes to callBack.call; if
 * false, callBack.onFaild is called; there is no LiveData here.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.GrapCountResponse

import io.reactivex.functions.Consumer

class GrapCountConsumer(private val callBack: CallBack<Any?>) : Consumer<GrapCountResponse> {
    override fun accept(response: GrapCountResponse) {
        if (response.isState) {
            // data is forwarded without a null check.
            this.callBack.call(response.data)
        } else {
            // A false isState is wrapped in FenritorHttpException.
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
