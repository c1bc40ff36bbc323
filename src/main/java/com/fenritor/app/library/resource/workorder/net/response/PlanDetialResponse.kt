package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.PlanWorkOrder

/**
 * One plan work order.
 */
class PlanDetialResponse : BaseResponse<PlanWorkOrder>()
