/*
 * Delivers a single NoticeModel to the callback when the response state succeeds; otherwise it
 * reports a FenritorHttpException that wraps the whole response.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.NoticeModel
import io.reactivex.functions.Consumer

/**
 * 公告详情
 */
internal class NoticeDetailResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<NoticeModel>> {

    override fun accept(response: BaseResponse<NoticeModel>) {

        // A false isState never reaches call, so the callback gets either data or an error, not
        // both.
        if (response.isState) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }

    }

}
