/*
 * Forwards the value of each HomeMyMatterResult to call. No state check is done, so this consumer
 * never calls onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.member.net.response.HomeMyMatterResult

import io.reactivex.functions.Consumer

internal class GetHomeMyMatterSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<HomeMyMatterResult> {
    override fun accept(result: HomeMyMatterResult) {
        callBack.call(result.value)
    }
}
