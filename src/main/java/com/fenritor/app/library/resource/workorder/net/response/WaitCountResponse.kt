package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

/**
 * Count of waiting orders.
 */
class WaitCountResponse : BaseResponse<Any>()
