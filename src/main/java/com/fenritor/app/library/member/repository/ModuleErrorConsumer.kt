/*
 * Forwards every Throwable the stream emits to callBack.onFaild without changing or wrapping it.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class ModuleErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callBack.onFaild(e)
    }

}
