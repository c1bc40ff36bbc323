/*
 * Converts a PhoneByHouseIdResponse into exactly one callback call, either call with the value or
 * onFaild with an exception built from the response.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.PhoneByHouseIdResponse
import io.reactivex.functions.Consumer

/**
 * The callback is the only output, and it is never called twice for the same response.
 */
internal class PhoneByHouseIdResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<PhoneByHouseIdResponse> {

    override fun accept(response: PhoneByHouseIdResponse) {
        // Success delivers response.value; a failed state becomes an FenritorHttpException built
        // from this response.
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
