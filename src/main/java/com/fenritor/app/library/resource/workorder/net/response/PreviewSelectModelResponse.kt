package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult

/**
 * Page of selectable preview entries.
 */
class PreviewSelectModelResponse : BaseResponse<PageResult<Any>>()
