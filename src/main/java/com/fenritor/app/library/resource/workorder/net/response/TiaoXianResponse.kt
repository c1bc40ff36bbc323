package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

/**
 * Lines (条线) to choose from.
 */
class TiaoXianResponse : BaseResponse<Any>()
