/*
 * Concrete BaseResponse whose payload is a NoticeListPageResult of notices.
 */
package com.fenritor.app.library.mdm.net.response

import com.fenritor.app.base.http.BaseResponse

class NoticeListResponse : BaseResponse<NoticeListPageResult>()
