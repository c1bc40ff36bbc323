/*
 * Forwards each stream error to callBack.onFaild unchanged; the parameter is declared non-null
 * here.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class PhoneByHouseIdErrorConsumer(private val callBack: CallBack<Any?>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }


}
