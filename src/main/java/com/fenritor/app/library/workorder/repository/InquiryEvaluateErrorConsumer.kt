/*
 * Passes each Throwable straight to callBack.onFaild without wrapping it in FenritorHttpException,
 * unlike server-side rejections.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

class InquiryEvaluateErrorConsumer constructor(val callBack: CallBack<Any?>) : Consumer<Throwable> {
    override fun accept(response: Throwable) {
        callBack.onFaild(response)
    }
}
