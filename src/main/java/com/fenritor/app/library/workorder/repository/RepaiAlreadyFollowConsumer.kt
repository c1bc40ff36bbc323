/*
 * Converts each RepairsResponse into one CallBack invocation, choosing call or onFaild from
 * isState.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.resource.workorder.net.response.RepairsResponse

import io.reactivex.functions.Consumer

internal class RepaiAlreadyFollowConsumer(private val callBack: CallBack<Any?>) : Consumer<RepairsResponse> {

    override fun accept(response: RepairsResponse) {
        // Success delivers response.data. Otherwise the whole response reaches onFaild wrapped in
        // FenritorHttpException.
        if (response.isState) {
            // Only data is forwarded, and the branch depends on isState alone, so a null data with
            // isState true still goes to call.
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
