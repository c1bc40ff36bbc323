/*
 * Passes response.data to callBack.call on every emission; the response state is never checked
 * here.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.workorder.net.response.RepairListResponse
import io.reactivex.functions.Consumer

internal class RepairListResponseConsumer( private val callBack: CallBack<Any?>) : Consumer<RepairListResponse> {

    override fun accept(response: RepairListResponse) {
        callBack.call(response.data)
    }
}
