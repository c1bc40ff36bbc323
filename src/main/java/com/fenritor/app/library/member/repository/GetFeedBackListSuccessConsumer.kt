/*
 * Reduces a paged feedback response to its rows for the callback. Only the rows list reaches call,
 * and the other PageResult fields are dropped here. A false isState wraps the response in
 * FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.uc.user.model.FeedBackListModel

import io.reactivex.functions.Consumer

internal class GetFeedBackListSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<PageResult<FeedBackListModel>>> {

    override fun accept(t: BaseResponse<PageResult<FeedBackListModel>>) {
        if (t.isState) {
            // Only rows is forwarded, so any paging totals in PageResult are not visible to the
            // caller.
            this.callBack.call(t.data.rows)
        } else {
            this.callBack.onFaild(FenritorHttpException(t))
        }
    }
}
