/*
 * Passes each error from the stream to callBack.onFaild unchanged, with no extra handling.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class MyExerciseListErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callBack.onFaild(e)
    }

}
