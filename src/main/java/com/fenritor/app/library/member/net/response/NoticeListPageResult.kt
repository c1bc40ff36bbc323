/*
 * Specializes PageResult for NoticeModel items and serves as NoticeListResponse's payload type.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.NoticeModel

class NoticeListPageResult: PageResult<NoticeModel>() {
}
