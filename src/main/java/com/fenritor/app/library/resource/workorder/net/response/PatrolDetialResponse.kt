package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.PatrolWorkOrder

/**
 * One patrol work order.
 */
class PatrolDetialResponse : BaseResponse<PatrolWorkOrder>()
