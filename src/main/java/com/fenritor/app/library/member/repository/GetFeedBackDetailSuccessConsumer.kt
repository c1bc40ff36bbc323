package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.uc.user.model.FeedBackListModel

import io.reactivex.functions.Consumer

internal class GetFeedBackDetailSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<FeedBackListModel>> {

    override fun accept(t: BaseResponse<FeedBackListModel>) {
        // Server-side rejection becomes an FenritorHttpException, so callers see transport and
        // business failures alike through onFaild.
        if (t.isState) {
            this.callBack.call(t.data)
        } else {
            this.callBack.onFaild(FenritorHttpException(t))
        }
    }
}
