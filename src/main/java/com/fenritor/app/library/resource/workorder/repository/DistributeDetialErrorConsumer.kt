/*
 * Forwards each stream error to callBack.onFaild as it is, without wrapping it or checking for
 * null.
 */
package com.fenritor.app.library.resource.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class DistributeDetialErrorConsumer(var callBack: CallBack<Any?>): Consumer<Throwable> {
    override fun accept(it: Throwable?) {
      callBack.onFaild(it)

    }
}
