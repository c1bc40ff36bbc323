/*
 * Fixes the BaseResponse payload to NoticeListPageResult, the notice-specific PageResult subclass.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse

class NoticeListResponse: BaseResponse<NoticeListPageResult>() {
}
