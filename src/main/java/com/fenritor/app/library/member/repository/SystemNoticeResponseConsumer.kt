/*
 * Reduces a paged notice response to just its first row and always answers through callBack.call
 * and never through onFaild. For example, rows of three notices give rows[0], while null or empty
 * rows give null.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.SystemNoticeModel
import io.reactivex.functions.Consumer

internal class SystemNoticeResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<PageResult<SystemNoticeModel>>> {

    override fun accept(response: BaseResponse<PageResult<SystemNoticeModel>>) {
        if (response.isState) {
            if (response.data.rows == null || response.data.rows.size == 0) {
                callBack.call(null)
                return
            }
            callBack.call(response.data.rows[0])
        } else {
            // a failed request is reported as "no notice"
            callBack.call(null)
        }
    }

}
