/*
 * RxJava error consumer that sends each upstream Throwable unchanged to callBack.onFaild, adding
 * no wrapping or handling.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class SetHouseRefUserErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callBack.onFaild(throwable)
    }
}
