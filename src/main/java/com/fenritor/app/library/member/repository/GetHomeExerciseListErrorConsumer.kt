/*
 * Relays each Throwable from the subscription to onFaild on the stored callback, with no wrapping
 * applied.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack

import io.reactivex.functions.Consumer

internal class GetHomeExerciseListErrorConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
