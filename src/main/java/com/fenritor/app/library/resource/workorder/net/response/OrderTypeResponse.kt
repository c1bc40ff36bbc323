package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

/**
 * Work-order types.
 */
class OrderTypeResponse : BaseResponse<Any>()
