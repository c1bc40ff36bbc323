/*
 * Concrete PageResult of NoticeModel, used as the payload type of NoticeListResponse.
 */
package com.fenritor.app.library.mdm.net.response

import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.mdm.model.NoticeModel

class NoticeListPageResult : PageResult<NoticeModel>(){

}
