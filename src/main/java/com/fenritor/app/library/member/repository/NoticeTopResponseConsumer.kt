/*
 * Passes response.value to callBack.call on each emission, with no state check and no failure
 * path.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.member.net.response.NoticeListResponse
import io.reactivex.functions.Consumer

internal class NoticeTopResponseConsumer(private val callBack: CallBack<Any?>): Consumer<NoticeListResponse> {

    override fun accept(response: NoticeListResponse) {
        callBack.call(response.value)
    }
}
