package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

/**
 * The current node of a work order.
 */
class GetNodeIdResponse : BaseResponse<Any>()
